/*
 * Starts a coroutine in the owner's lifecycleScope that calls repeatOnLifecycle with STARTED. The
 * block is cancelled when the owner drops below STARTED and runs again from the beginning on the
 * next start. The returned Job ends when the owner is destroyed.
 */
package app.ui.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs a block while the owner is at least STARTED, restarting it each time it starts again. */
object LifecycleUtils {
    @JvmStatic
    fun launch(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
        owner.lifecycleScope.launch { owner.repeatOnLifecycle(Lifecycle.State.STARTED, block) }
}
