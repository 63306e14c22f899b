// Stand-in for RxJava 2's io.reactivex.exceptions.Exceptions.throwIfFatal: rethrows errors that must not be
// swallowed.
package io.reactivex.exceptions;

public final class Exceptions {
    private Exceptions() {
    }

    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) throw (VirtualMachineError) t;
        if (t instanceof ThreadDeath) throw (ThreadDeath) t;
        if (t instanceof LinkageError) throw (LinkageError) t;
    }
}
