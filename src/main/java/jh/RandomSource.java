/*
 * Abstract source of random ints with a shared Default instance that forwards every nextInt call
 * to platformImpl, obtained from ah.b_2.a.b() during class initialization. Default serializes as
 * Serialized.INSTANCE, whose readResolve returns the shared Default, so deserializing yields that
 * same object.
 */
package jh;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public abstract class RandomSource {

    /**
     * Initialized before platformImpl, since static fields are set in the order written.
     */
    public static final Default Default = new Default(null);

    public static final RandomSource platformImpl = ah.b_2.a.b();

    public abstract int nextInt();

    public static final class Default extends RandomSource implements Serializable {
        public Default() {
        }

        public Default(DefaultConstructorMarker marker) {
        }

        private final Object writeReplace() {
            return Serialized.INSTANCE;
        }

        @Override // RandomSource
        public int nextInt() {
            // Reads platformImpl at call time, after static initialization has assigned it.
            return platformImpl.nextInt();
        }

        // Serialization proxy that resolves back to the shared default instance.
        public static final class Serialized implements Serializable {

            public static final Serialized INSTANCE = new Serialized();

            private final Object readResolve() {
                return Default;
            }
        }
    }
}
