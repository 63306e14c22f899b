// Stand-in for Firebase App Check's PlayIntegrityAppCheckProviderFactory (not served): Play Integrity
// can't run here, so its tokens are unsigned JWTs ({"alg":"none"}) naming the app and an expiry.
package com.google.firebase.appcheck.playintegrity;

import android.util.Base64;

import com.google.firebase.appcheck.AppCheckProviderFactory;

import java.nio.charset.StandardCharsets;

public final class PlayIntegrityAppCheckProviderFactory implements AppCheckProviderFactory {
    private static final PlayIntegrityAppCheckProviderFactory INSTANCE = new PlayIntegrityAppCheckProviderFactory();

    public static PlayIntegrityAppCheckProviderFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Made on the device with no call to Play Integrity or the App Check server, so no backend
     * would accept it.
     */
    @Override
    public String mintToken(String appId, long expireTimeMillis) {
        long now = System.currentTimeMillis() / 1000L;
        String header = "{\"alg\":\"none\",\"typ\":\"JWT\"}";
        String payload = "{\"sub\":\"" + appId + "\",\"aud\":\"app-check\",\"provider\":\"play_integrity\",\"iat\":" + now
                + ",\"exp\":" + (expireTimeMillis / 1000L) + "}";
        return encode(header) + "." + encode(payload) + ".";
    }

    private static String encode(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
