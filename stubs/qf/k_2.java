// Stand-in name for Gson's com.google.gson.GsonBuilder (final, so held, not extended): a = create().
package qf;

import com.google.gson.GsonBuilder;

public final class k_2 {
    private final GsonBuilder builder = new GsonBuilder();

    public j_2 a() {
        return new j_2(builder.create());
    }
}
