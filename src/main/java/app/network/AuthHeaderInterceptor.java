/*
 * Adds App Check and bearer auth headers to requests aimed at the app's own backend, then rebuilds
 * each request with the same URL, method, body and tags. Requests that already carry an
 * Authorization header, or whose URL lacks the base_endpoint string, go on with their headers
 * unchanged. Both tokens are cached with their expiry in shared preferences and replaced once less
 * than a minute remains. TokenGenerator supplies new access tokens and Firebase App Check supplies
 * App Check tokens.
 */
package app.network;

import android.content.Context;

import auth.AccessToken;

import app.billing.PremiumConfig;

import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.FirebaseAppCheck;

import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;

import app.ui.util.FileUriHelper;
import util.SharedPreferenceHelper;

import kotlin.collections.MapsKt;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

public final class AuthHeaderInterceptor implements Interceptor {

    public final TokenGenerator tokenGenerator;
    public final Context context;

    public AuthHeaderInterceptor(TokenGenerator tokenGenerator, Context context) {
        this.tokenGenerator = tokenGenerator;
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        // request and originalRequest start as the same chain request; request is reassigned to
        // the rebuilt one further down.
        Request originalRequest = chain.request();
        Objects.requireNonNull(originalRequest);

        Map<Class<?>, Object> tags = new LinkedHashMap<>();
        HttpUrl url = originalRequest.url();
        String method = originalRequest.method();
        RequestBody body = originalRequest.body();
        Map<Class<?>, Object> requestTags;
        // Tags are copied into a mutable map so the rebuilt request keeps objects such as the
        // EnhanceOptions tag set through ApiService.
        if (originalRequest.getTags$okhttp().isEmpty()) {
            requestTags = new LinkedHashMap<>();
        } else {
            requestTags = MapsKt.toMutableMap(originalRequest.getTags$okhttp());
        }

        // inlined code
        Headers.Builder headers = originalRequest.headers().newBuilder();

        // An Authorization header set by the caller wins: none of the token logic runs, and the
        // request is still rebuilt below with its headers as they were.
        String authorization = request.headers().get("Authorization");
        if (authorization == null || authorization.length() == 0) {
            String endpoint = request.url().url().toString();
            Intrinsics.checkNotNullExpressionValue(endpoint, "request.url.toUrl().toString()");

            String baseEndpoint = context.getString(R.string.base_endpoint);
            Intrinsics.checkNotNullExpressionValue(baseEndpoint, "context.getString(R.string.base_endpoint)");

            // Only URLs containing the base_endpoint string get tokens; the test is a
            // case-sensitive substring match on the full URL text.
            if (StringsKt.contains(endpoint, baseEndpoint, false)) {
                // App check token
                boolean enabledAppCheck = FileUriHelper.isTrue(PremiumConfig.INSTANCE.getConfig().getEnableAppCheck());

                // When App Check is on in PremiumConfig, a cached token is preferred and a fresh
                // one is fetched only when needed.
                if (enabledAppCheck) {
                    // try to reuse the saved app check token
                    Context appContext = IxveLioApplication.instance;
                    if (appContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                    // The cached token lives under APP_CHECK_TOKEN in the snap_edit preferences,
                    // where the fetch below also stores it; a null application instance throws
                    // UninitializedPropertyAccessException instead.
                    String appCheckToken = appContext.getSharedPreferences("snap_edit", 0).getString("APP_CHECK_TOKEN", null);
                    boolean newTokenNeeded = true;

                    if (appCheckToken != null && appCheckToken.length() != 0) {
                        boolean tokenExpiring;
                        try {
                            // less than a minute left before expiry
                            tokenExpiring = new x5.a_2(appCheckToken).E.a().getTime() - Calendar.getInstance().getTimeInMillis() < 60000L;
                        } catch (Exception e1) {
                            // A token that cannot be parsed counts as not expiring, so it is still
                            // sent as is.
                            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                            logger.tag("LogService");
                            logger.e(e1, "Unable to parse token ");
                            tokenExpiring = false;
                        }
                        // Example: with 90000 ms left, 90000 < 60000 is false, so the saved token
                        // is added and no fetch happens; with 30000 ms left a fresh token is
                        // fetched.
                        if (!tokenExpiring) {
                            // saved token is still valid
                            newTokenNeeded = false;
                            headers.add("X-Firebase-AppCheck", appCheckToken);
                        }
                    }

                    if (newTokenNeeded) {
                        String token;
                        // fetch a fresh app check token
                        if (FileUriHelper.isTrue(PremiumConfig.INSTANCE.getConfig().getEnableAppCheck())) {
                            AppCheckToken appCheckResult;
                            try {
                                // Tasks.await blocks this network thread until Firebase answers;
                                // false asks for the cached App Check token, and the call below
                                // with true forces a refresh.
                                appCheckResult = com.google.android.gms.tasks.Tasks.await(FirebaseAppCheck.getInstance().getAppCheckToken(false));
                                // A fetched token with under 10 seconds left is refreshed once; a
                                // failure in either call is logged and leaves no token.
                                if (appCheckResult.getExpireTimeMillis() - System.currentTimeMillis() < 10000L) {
                                    timber.log.Timber.Forest.d("Token is gonna expired soon, refresh it now");
                                    appCheckResult = com.google.android.gms.tasks.Tasks.await(FirebaseAppCheck.getInstance().getAppCheckToken(true));
                                } else {
                                    timber.log.Timber.Forest.d("Token looks good");
                                }
                            } catch (Exception e2) {
                                timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                                logger.tag("LogService");
                                logger.e(e2, "Unable to get firebase token");
                                appCheckResult = null;
                            }

                            if (appCheckResult != null) {
                                token = appCheckResult.getToken();
                            } else {
                                token = null;
                            }
                            if (token == null) {
                                token = "";
                            }
                        } else {
                            token = null;
                        }

                        // Null and empty both end as null, so a failed fetch adds no header and
                        // leaves the cached value in place.
                        boolean hasNewToken = token != null && token.length() != 0;

                        if (!hasNewToken) {
                            token = null;
                        }
                        if (token != null) {
                            headers.add("X-Firebase-AppCheck", token);
                            Context tokenContext = IxveLioApplication.instance;
                            if (tokenContext == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("instance");
                                throw null;
                            }
                            // Saved with apply, which writes asynchronously; later requests reuse
                            // this value until it nears expiry.
                            tokenContext.getSharedPreferences("snap_edit", 0).edit().putString("APP_CHECK_TOKEN", token).apply();
                        }
                    }
                }

                // Auth token
                SharedPreferenceHelper preference = SharedPreferenceHelper.INSTANCE;
                // The saved expiry is compared with device time, e.g. 45000 ms left gives 45000 <
                // 60000, so a new token is made, while 120000 ms left reuses the saved one.
                // TokenGenerator sets that expiry from NTP time when it has it, so clock skew
                // shifts this window.
                boolean tokenEmpty = preference.getLong(preference.getPreferences(), "ACCESS_TOKEN_EXPIRED_AT") - Calendar.getInstance().getTimeInMillis() < 60000L;

                if (tokenEmpty) {
                    // saved access token expires within a minute, create a new one
                    AccessToken token = tokenGenerator.createToken();
                    // If no token can be made, the original request goes out unmodified, without
                    // any App Check header added above.
                    if (token == null) {
                        return chain.proceed(request);
                    } else {
                        String s1 = "Bearer " + token.token;
                        Intrinsics.checkNotNullParameter(s1, "value");
                        headers.add("Authorization", s1);

                        String authToken = token.token;
                        Intrinsics.checkNotNullParameter(authToken, "value");
                        // The token and its expiry are saved so later requests reuse them until
                        // less than a minute remains.
                        preference.putString(preference.getPreferences(), "ACCESS_TOKEN", authToken);

                        long expiredAT = token.expiredAt;
                        preference.putLong(preference.getPreferences(), "ACCESS_TOKEN_EXPIRED_AT", expiredAT);
                    }
                } else {
                    // A missing saved token yields a header of "Bearer " with nothing after it.
                    String savedToken = preference.getString(preference.getPreferences(), "ACCESS_TOKEN");
                    String authToken = savedToken != null ? savedToken : "";

                    String s1 = "Bearer " + authToken;
                    Intrinsics.checkNotNullParameter(s1, "value");
                    headers.add("Authorization", s1);
                }
            }
        }

        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        } else {
            Headers newHeaders = headers.build();
            byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
            Map unmodifiableTags;
            if (requestTags.isEmpty()) {
                unmodifiableTags = MapsKt.emptyMap();
            } else {
                unmodifiableTags = Collections.unmodifiableMap(new LinkedHashMap<>(requestTags));
                Intrinsics.checkNotNullExpressionValue(unmodifiableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
            }

            // Rebuilds the request with the new headers, keeping URL, method, body and an
            // unmodifiable copy of the tags; an empty tag map becomes the shared empty map.
            request = new Request(url, method, newHeaders, body, unmodifiableTags);
        }

        Response response = chain.proceed(request);

        return response;
    }
}
