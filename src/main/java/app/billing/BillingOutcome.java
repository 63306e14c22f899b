/*
 * Abstract result type with two nested variants. Success wraps one value and compares by it, while
 * Empty is one shared payload-free instance.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public abstract class BillingOutcome<T> {
    public BillingOutcome() {
    }

    /**
     * The gh.f_2 argument is ignored; both subclasses pass null only to reach this constructor.
     */
    public BillingOutcome(gh.f_2 marker) {
    }

    public static final class Success<T> extends BillingOutcome<T> {
        public final T value;

        public Success(T value) {
            super(null);
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            // Uses areEqual, so two Success instances holding null values compare equal.
            return Intrinsics.areEqual(this.value, ((Success) obj).value);
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            // Prints as OK(value=...), not with the class name.
            StringBuilder builder = android.support.v4.media.d_2.a("OK(value=");
            builder.append(this.value);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class Empty extends BillingOutcome {
        public static final BillingOutcome.Empty INSTANCE = new BillingOutcome.Empty();

        public Empty() {
            super(null);
        }
    }
}
