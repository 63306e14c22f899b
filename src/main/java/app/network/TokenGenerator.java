/*
 * Creates short-lived signed JWT access tokens, timing their expiry from NTP server time when it
 * is available.
 */
package app.network;

import android.content.Context;

import auth.AccessToken;

import app.billing.PremiumConfig;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.util.Date;

import ixvelio.app.remove.R;

import com.lyft.kronos.KronosClock;

public final class TokenGenerator  {

    /**
     * Kronos NTP clock; AuthorizationAuthenticator also syncs it directly before asking for a
     * token.
     */
    public final KronosClock serverTime;
    public final Context context;

    public TokenGenerator(KronosClock serverTime, Context context) {
        this.serverTime = serverTime;
        this.context = context;
    }

    /**
     * Returns null on any exception; the interceptor then sends the request unchanged, and the
     * authenticator offers no retry.
     */
    public final AccessToken createToken() {
        AccessToken session = null;

        try {
            // generate JWT
            if (serverTime.getCurrentNtpTimeMs() == null)
                serverTime.sync();

            Long serverTimeMillis = serverTime.getCurrentNtpTimeMs();
            // Falls back to the device clock if syncing still left no NTP time.
            long currentMillis = serverTimeMillis != null ? serverTimeMillis : System.currentTimeMillis();

           Integer tokenDuration = PremiumConfig.INSTANCE.getConfig().getJwtDurationInMinutes();
           // The duration comes from PremiumConfig in minutes, with a default of 5; for example, 5
           // gives 5 * 60000 = 300000 ms past now.
           long expirationTime = (tokenDuration != null ? tokenDuration : 5) * 60000L + currentMillis;
            // Signed with HS256 using the api_key string resource as the key; the expiry claim is
            // the same expirationTime returned in the AccessToken.
            String token = Jwts.builder()
                    .setSubject("ignore")
                    .claim("platform", "android")
                    .claim("version", "3.4.0")
                    .setExpiration(new Date(expirationTime))
                    .signWith(SignatureAlgorithm.HS256, context.getString(R.string.api_key))
                    .compact();

            session =  new AccessToken(token, expirationTime);
        } catch (Exception e) {
            // log the error at priority 6 (error)
            for (timber.log.Timber.Tree tree : timber.log.Timber.forest()) {
                tree.log(6, e);
            }
        }
        return session;
    }
}
