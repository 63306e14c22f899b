/*
 * Answers an OkHttp authentication challenge by making a new access token and resending the failed
 * request with it. authenticate passes an AuthenticateTask to up0.h and returns the result as the
 * retry request. Inside the task the Kronos clock is synced, TokenGenerator makes a token, and the
 * token and its expiry are saved to the snap_edit preferences. The original request is then
 * rebuilt with its Authorization header replaced. If no token can be made, the task yields null
 * and OkHttp makes no retry.
 */
package app.network;

import android.content.Context;

import auth.AccessToken;

import fb.up0;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.IxveLioApplication;

import kotlin.collections.MapsKt;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.Headers;
import okhttp3.HttpUrl;

public final class AuthorizationAuthenticator implements okhttp3.Authenticator {

    public final TokenGenerator tokenGenerator;

    public AuthorizationAuthenticator(TokenGenerator tokenGenerator) {
        this.tokenGenerator = tokenGenerator;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        // The failed response goes into the task so its request can be rebuilt; whatever up0.h
        // returns is cast to Request.
        return (Request) up0.h(null, new AuthenticateTask(response, null), 1, null);
    }

    @DebugMetadata(c = "ixvelio.app.remove.network.AuthorizationAuthenticator$authenticate$1", f = "AuthorizationAuthenticator.kt",
            l = {}, m = "invokeSuspend")
    final class AuthenticateTask extends SuspendLambda implements Function2<Object, Object, Object> {

        private final Response response;

        AuthenticateTask(Response response, Continuation<? super AuthenticateTask> continuation) {
            super(2, (Continuation) continuation);
            this.response = response;
        }

        @Override
        public final Object invokeSuspend(Object o) {
            // Rethrows if the value this lambda was resumed with carries a failure.
            ResultKt.throwOnFailure(o);
            // Syncing here forces a fresh NTP reading, since createToken itself syncs only when
            // the clock has no time yet.
            tokenGenerator.serverTime.sync();
            AccessToken token = tokenGenerator.createToken();
            Request newRequest = null;
            if (token != null) {
                Context context = IxveLioApplication.instance;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                // Both values are written with apply under the same key names
                // AuthHeaderInterceptor uses, ACCESS_TOKEN and ACCESS_TOKEN_EXPIRED_AT.
                context.getSharedPreferences("snap_edit", 0).edit().putString("ACCESS_TOKEN", token.token).apply();
                Context expiryContext = IxveLioApplication.instance;
                if (expiryContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                expiryContext.getSharedPreferences("snap_edit", 0).edit().putLong("ACCESS_TOKEN_EXPIRED_AT", token.expiredAt).apply();

                Request originalRequest = response.request();
                Objects.requireNonNull(originalRequest);

                Map<Class<?>, Object> tags = new LinkedHashMap<>();
                HttpUrl url = originalRequest.url();
                String method = originalRequest.method();
                RequestBody body = originalRequest.body();
                Map<Class<?>, Object> requestTags;
                // Tags are kept so objects attached through Retrofit, such as EnhanceOptions,
                // survive on the retried request.
                if (originalRequest.getTags$okhttp().isEmpty()) {
                    requestTags = new LinkedHashMap<>();
                } else {
                    requestTags = MapsKt.toMutableMap(originalRequest.getTags$okhttp());
                }

                // inlined code
                Headers.Builder headers = originalRequest.headers().newBuilder();
                // Removing first replaces the rejected bearer token rather than sending two
                // Authorization headers.
                headers.removeAll("Authorization");
                String s1 = "Bearer " + token.token;

                Intrinsics.checkNotNullParameter(s1, "value");
                headers.add("Authorization", s1);

                if (url == null) {
                    throw new IllegalStateException("url == null".toString());
                } else {
                    Headers finalHeaders = headers.build();
                    byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
                    Map unmodifiableTags;
                    if (requestTags.isEmpty()) {
                        unmodifiableTags = MapsKt.emptyMap();
                    } else {
                        unmodifiableTags = Collections.unmodifiableMap(new LinkedHashMap<>(requestTags));
                        Intrinsics.checkNotNullExpressionValue(unmodifiableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
                    }
                    // Same URL, method and body as the failed request; only the Authorization
                    // header differs.
                    newRequest = new Request(url, method, finalHeaders, body, unmodifiableTags);
                }
            }
            // Null when no token was made, so no retry request is offered.
            return newRequest;
        }

        @Override
        public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
            // Each create builds a new task around the same response and ignores the value passed
            // in.
            return (Continuation) new AuthenticateTask(response, (Continuation) continuation);
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            // Builds a fresh instance and runs invokeSuspend with Unit straight away, returning
            // the rebuilt request or null.
            return ((AuthenticateTask) (Continuation) this.create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
