// Stand-in name for AndroidX lifecycle-runtime-ktx's LifecycleOwner.lifecycleScope.launchWhenStarted(block):
// the block runs in the owner's lifecycle scope, suspended while the owner is below STARTED.
package common;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

public final class LifecycleLauncher {
    private LifecycleLauncher() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch(LifecycleOwner owner, Function2 block) {
        return LifecycleOwnerKt.getLifecycleScope(owner).launchWhenStarted(block);
    }
}
