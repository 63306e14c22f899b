/*
 * Lifecycle observer that drives a LifecycleScopedLauncher. On each start it launches a
 * FlowCollectAction for the launcher in the source's lifecycle scope and stores the Job. On each
 * stop it cancels and clears that Job, and every other event is ignored.
 */
package app.ui.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class LifecycleStateObserver implements LifecycleEventObserver {
    public final LifecycleScopedLauncher owner;

    public LifecycleStateObserver(LifecycleScopedLauncher mapper) {
        owner = mapper;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        LifecycleScopedLauncher launcherOwner = owner;
        Intrinsics.checkNotNullParameter(launcherOwner, "this$0");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        // Runs the launcher only between start and stop.
        switch (event) {
            case ON_START:
                LifecycleScopedLauncher launcher = launcherOwner;
                // Launched in the source's lifecycle scope with the default context and start
                // mode, so the job also ends when that scope is cancelled.
                launcher.job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(source), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectAction(launcher, null));
                break;
            case ON_STOP:
                Job job = launcherOwner.job;
                if (job != null) {
                    job.cancel(null);
                }
                // Cleared so that a repeated stop finds null and cancels nothing.
                launcherOwner.job = null;
                break;
            // Create, resume, pause and destroy need no action here.
            case ON_CREATE:
            case ON_RESUME:
            case ON_PAUSE:
            case ON_DESTROY:
            case ON_ANY:
                break;
            default:
                break;
        }
    }
}
