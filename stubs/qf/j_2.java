// Stand-in name for Gson's com.google.gson.Gson (final, so held, not extended): gson is the real
// instance the Retrofit converter (sj.a_2) and callers use.
package qf;

import com.google.gson.Gson;

public final class j_2 {
    public final Gson gson;

    public j_2(Gson gson) {
        this.gson = gson;
    }

    public j_2() {
        this(new Gson());
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
