/*
 * Holds an optional close callback as a value type whose equality, hash code and text form all
 * depend only on the onClose field.
 */
package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Callbacks<T> {

    public final Function1<T, Unit> onClose = null;

    public Callbacks() {}

    public Callbacks(Function1 onClose, int mask) {}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Callbacks)) return false;
        Callbacks<?> that = (Callbacks<?>) other;
        // Intrinsics.areEqual treats two null fields as equal, which matches hashCode returning 0
        // for null.
        if (!Intrinsics.areEqual(onClose, that.onClose)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return onClose == null ? 0 : onClose.hashCode();
    }

    @Override
    public String toString() {
        return "Callbacks(onClose=" + onClose + ")";
    }
}
