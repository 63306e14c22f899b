/*
 * Mutable holder of a view, its reassignable coroutine Job, and a one-way stopped flag that
 * nothing here clears.
 */
package common;

import android.view.View;

import kotlinx.coroutines.Job;

/**
 * Work bound to a view: stop() marks it stopped, then the caller cancels `job`.
 */
public final class ViewJob {
    public final View view;
    public Job job;
    private boolean stopped;

    public ViewJob(View view, Job job) {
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
