/*
 * Epoxy holder that keeps the view it is bound to, and hands out property delegates that find a
 * child view by id on first read and cache it. bindView(View) must run before any such property is
 * read.
 */
package app.ui.util;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class ViewHolderBase extends EpoxyHolder {
    /**
     * Null until Epoxy calls bindView(View).
     */
    public View itemView;

    @Override
    public void bindView(View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.itemView = itemView;
    }

    /**
     * Each call makes a new delegate, so each property keeps its own cache.
     */
    public final <V extends View> ReadOnlyProperty<ViewHolderBase, V> bindView(int i) {
        return new ViewBindingProperty<>(new FindViewByIdInitializer(i));
    }

    public static final class ViewBindingProperty<V> implements ReadOnlyProperty {
        /**
         * Holds the Uninitialized sentinel until the first read, which tells "never read" apart
         * from a stored view without using null.
         */
        public Object cachedValue;
        public final Function2<ViewHolderBase, KProperty<?>, V> initializer;

        public static final class Uninitialized {
            public static final Uninitialized INSTANCE = new Uninitialized();
        }

        public ViewBindingProperty(Function2<? super ViewHolderBase, ? super KProperty<?>, ? extends V> initializer) {
            this.initializer = (Function2<ViewHolderBase, KProperty<?>, V>) (Function2) initializer;
            this.cachedValue = Uninitialized.INSTANCE;
        }

        @Override
        public Object getValue(Object obj, KProperty prop) {
            ViewHolderBase thisRef = (ViewHolderBase) obj;
            Intrinsics.checkNotNullParameter(prop, "property");
            if (Intrinsics.areEqual(this.cachedValue, Uninitialized.INSTANCE)) {
                // If the initializer throws, the sentinel stays in place and the next read tries
                // again.
                this.cachedValue = this.initializer.invoke(thisRef, prop);
            }
            return this.cachedValue;
        }
    }
}
