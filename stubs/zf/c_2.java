// Stand-in name for retrofit2-kotlin-coroutines-adapter's CoroutineCallAdapterFactory (constructor with the Kotlin default marker): hands on to CoroutineCallAdapterFactory.create().
package zf;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import retrofit2.CallAdapter;

public final class c_2 extends CallAdapter.Factory {
    private final CoroutineCallAdapterFactory real = CoroutineCallAdapterFactory.create();

    public c_2(Object defaultConstructorMarker) {
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, retrofit2.Retrofit retrofit) {
        return real.get(returnType, annotations, retrofit);
    }
}
