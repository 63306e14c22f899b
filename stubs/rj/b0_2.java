// Stand-in name for Retrofit's constructor: builds the real retrofit2.Retrofit from the client, base URL and the added converter and call adapter factories (the built-in and platform ones in the lists are markers; Retrofit.Builder adds the real ones in the same places).
package rj;

import java.util.List;
import java.util.concurrent.Executor;

public class b0_2 extends Retrofit {
    public b0_2(okhttp3.OkHttpClient client, okhttp3.HttpUrl baseUrl, List<?> converterFactories, List<?> callAdapterFactories, Executor callbackExecutor, boolean validateEagerly) {
        super(build(client, baseUrl, converterFactories, callAdapterFactories, callbackExecutor, validateEagerly), validateEagerly);
    }

    private static retrofit2.Retrofit build(okhttp3.OkHttpClient client, okhttp3.HttpUrl baseUrl, List<?> converterFactories, List<?> callAdapterFactories, Executor callbackExecutor, boolean validateEagerly) {
        // Retrofit.Builder rejects a null client and a base URL whose path does not end in /,
        // checks the real Retrofit constructor does not make.
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder().client(client).baseUrl(baseUrl).validateEagerly(validateEagerly);
        for (Object factory : converterFactories) {
            if (!(factory instanceof a_2) && !(factory instanceof r_2)) {
                builder.addConverterFactory((retrofit2.Converter.Factory) factory);
            }
        }
        for (Object factory : callAdapterFactories) {
            if (!(factory instanceof g_2) && !(factory instanceof e_2)) {
                builder.addCallAdapterFactory((retrofit2.CallAdapter.Factory) factory);
            }
        }
        if (callbackExecutor != null) {
            builder.callbackExecutor(callbackExecutor);
        }
        return builder.build();
    }
}
