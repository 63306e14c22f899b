// Stand-in name for Firebase Messaging's WithinAppServiceConnection (xe.l0_2); a_2 = its BindRequest: a = the intent, a() = finish.
package xe;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class l0_2 {
    private l0_2() {}

    public static final class a_2 {
        public final Intent a;
        private final List<Runnable> onFinished = new ArrayList<>();
        private boolean finished;

        public a_2(Intent intent) {
            this.a = intent;
        }

        /** Runs when the request finishes (at once if it already has). */
        public synchronized void whenFinished(Runnable action) {
            if (finished) action.run(); else onFinished.add(action);
        }

        /** finish: marks the request done, once, and runs what waits for it. */
        public void a() {
            List<Runnable> actions;
            synchronized (this) {
                if (finished) return;
                finished = true;
                actions = new ArrayList<>(onFinished);
                onFinished.clear();
            }
            for (Runnable action : actions) action.run();
        }
    }
}
