package common;

import android.view.View;

import fb.c51;

/**
 * Work bound to a view: stop() marks it stopped, then the caller cancels `job`.
 */
public final class ViewJob {
    public final View view;
    public c51 job;
    private boolean stopped;

    public ViewJob(View view, c51 job) {
        this.view = view;
        this.job = job;
    }

    public void stop() {
        stopped = true;
    }

    public boolean isStopped() {
        return stopped;
    }
}
