/*
 * Immutable holder pairing a token string with its expiry time; both fields are final and set
 * once.
 */
package auth;

/**
 * A signed access token (JWT) and the epoch millis at which it expires.
 */
public final class AccessToken {
    public final String token;
    public final long expiredAt;

    public AccessToken(String token, long expiredAt) {
        this.token = token;
        this.expiredAt = expiredAt;
    }
}
