// Stand-in name for AndroidX LifecycleCoroutineScope.launchWhenStarted, called on an activity's
// lifecycleScope (androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope).
package util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public final class ActivityHelper {
    private ActivityHelper() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launchWhenStarted(LifecycleOwner owner, Function2 block) {
        return LifecycleOwnerKt.getLifecycleScope(owner).launchWhenStarted(block);
    }
}
