// Stand-in name for Retrofit's DefaultCallAdapterFactory: a marker in the list given to rj.b0_2, whose Retrofit.Builder adds the real one.
package rj;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class g_2 extends retrofit2.CallAdapter.Factory {
    public g_2(Executor callbackExecutor) {
    }

    @Override
    public retrofit2.CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, retrofit2.Retrofit retrofit) {
        // Always null, and the executor is ignored; Retrofit's factory adapts Call return types.
        return null;
    }
}
