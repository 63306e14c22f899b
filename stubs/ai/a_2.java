// Stand-in name for OkHttp's EventListener.asFactory lambda: a real okhttp3.EventListener.Factory that hands out the one listener.
package ai;

import okhttp3.Call;
import okhttp3.EventListener;

public final class a_2 implements EventListener.Factory {
    private final EventListener listener;

    public a_2(EventListener listener) {
        this.listener = listener;
    }

    @Override
    public EventListener create(Call call) {
        return listener;
    }
}
