/*
 * Pairs a flow with a suspend block and ties their running to an activity's lifecycle through a
 * LifecycleStateObserver. That observer writes the job field as the activity starts and stops.
 */
package app.ui.util;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

public final class LifecycleScopedLauncher<T> {
    public final Function2<T, Continuation<? super Unit>, Object> block;
    /**
     * Null before the first start and after each stop.
     */
    public Job job;
    public final Flow<T> flow;

    /**
     * owner must be a ComponentActivity or the cast throws; the observer is registered before the
     * constructor returns.
     */
    public LifecycleScopedLauncher(LifecycleOwner owner, Flow<? extends T> flow,
            Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> block) {
        this.flow = (Flow<T>) flow;
        this.block = (Function2<T, Continuation<? super Unit>, Object>) (Function2) block;
        ((ComponentActivity) owner).getLifecycle().addObserver(new LifecycleStateObserver(this));
    }
}
