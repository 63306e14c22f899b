// Helper for the OkHttp stand-in names in zh: lets an IOException from the real okhttp3 chain pass through call sites written without a throws clause.
package zh;

final class Io {
    private Io() {
    }

    @SuppressWarnings("unchecked")
    static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw (E) t;
    }
}
