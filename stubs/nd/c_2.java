// Stand-in name for Firebase App Check's AppCheckToken (not served): a() = getExpireTimeMillis(), b() = getToken().
package nd;

public final class c_2 {
    private final String token;
    private final long expireTimeMillis;

    public c_2(String token, long expireTimeMillis) {
        this.token = token;
        this.expireTimeMillis = expireTimeMillis;
    }

    public long a() {
        return expireTimeMillis;
    }

    public String b() {
        return token;
    }
}
