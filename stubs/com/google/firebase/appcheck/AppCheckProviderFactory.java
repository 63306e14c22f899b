// Stand-in for Firebase App Check's com.google.firebase.appcheck.AppCheckProviderFactory (not served).
package com.google.firebase.appcheck;

public interface AppCheckProviderFactory {
    /** Mints a token string valid for the given time (the stand-in's provider needs no server). */
    String mintToken(String appId, long expireTimeMillis);
}
