/*
 * Initializer for ViewHolderBase's lazy view properties. Given the holder and the property being
 * read, it finds the child with the stored id inside the holder's item view, and throws when that
 * view or child is missing.
 */
package app.ui.util;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public final class FindViewByIdInitializer extends Lambda implements Function2 {
    public final int id;

    public FindViewByIdInitializer(int id) {
        super(2);
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewHolderBase holder = (ViewHolderBase) obj;
        KCallable prop = (KProperty) obj2;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(prop, "prop");
        View view = holder.itemView;
        // itemView stays null until the holder is bound, so reading a view property earlier throws
        // an uninitialized-property error naming view.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        View findViewById = view.findViewById(id);
        if (findViewById != null) {
            return findViewById;
        }
        // Example: id 42 read through a property named title gives "View ID 42 for 'title' not
        // found."
        throw new IllegalStateException(new StringBuilder("View ID ").append(id).append(" for '")
                .append(prop.getName()).append("' not found.").toString());
    }
}
