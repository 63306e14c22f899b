// Stand-in name for converter-gson's GsonConverterFactory: a real retrofit2.Converter.Factory handing on to GsonConverterFactory.create(gson).
package sj;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.google.gson.Gson;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

public final class a_2 extends Converter.Factory {
    private final GsonConverterFactory real;

    /** Takes the Gson stand-in (qf.j_2) or a Gson. */
    public a_2(Object gson) {
        this.real = GsonConverterFactory.create(gsonOf(gson));
    }

    static Gson gsonOf(Object gson) {
        return gson instanceof qf.j_2 ? ((qf.j_2) gson).gson : (Gson) gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, retrofit2.Retrofit retrofit) {
        return real.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, retrofit2.Retrofit retrofit) {
        return real.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
