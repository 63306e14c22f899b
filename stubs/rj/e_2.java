// Stand-in name for Retrofit's CompletableFutureCallAdapterFactory (a = INSTANCE): a marker in the list given to rj.b0_2, whose Retrofit.Builder adds the real one.
package rj;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class e_2 extends retrofit2.CallAdapter.Factory {
    public static final e_2 a = new e_2();

    @Override
    public retrofit2.CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, retrofit2.Retrofit retrofit) {
        // Always null, while the real factory adapts CompletableFuture return types.
        return null;
    }
}
