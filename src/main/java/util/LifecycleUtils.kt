package util

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Same helper as app.ui.util.LifecycleUtils under the name the enhance dialog uses. */
object LifecycleUtils {
    @JvmStatic
    fun launchInLifecycle(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
        app.ui.util.LifecycleUtils.launch(owner, block)
}
