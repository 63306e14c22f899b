// Stand-in for Firebase App Check's com.google.firebase.appcheck.AppCheckToken (not served): the token string
// and its expiry time.
package com.google.firebase.appcheck;

public final class AppCheckToken {
    private final String token;
    private final long expireTimeMillis;

    public AppCheckToken(String token, long expireTimeMillis) {
        this.token = token;
        this.expireTimeMillis = expireTimeMillis;
    }

    public long getExpireTimeMillis() {
        return expireTimeMillis;
    }

    public String getToken() {
        return token;
    }
}
