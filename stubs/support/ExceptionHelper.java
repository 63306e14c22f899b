// Stand-in name for RxJava's io.reactivex.exceptions.Exceptions.throwIfFatal: rethrows errors
// that must not be swallowed.
package support;

public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    public static void logError(Throwable t) {
        if (t instanceof VirtualMachineError) throw (VirtualMachineError) t;
        if (t instanceof LinkageError) throw (LinkageError) t;
    }
}
