// Stand-in name for RxJava's Functions.ON_ERROR_MISSING: an error with no handler goes to the
// global error hook (plugins.ErrorReporter).
package errors;

import plugins.ErrorReporter;
import streams.StateStream;

public final class ErrorConsumer implements StateStream.Consumer<Throwable> {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public void accept(Throwable throwable) {
        ErrorReporter.report(throwable);
    }
}
