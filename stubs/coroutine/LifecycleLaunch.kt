// Stand-in name for AndroidX lifecycleScope.launch: coroutine.launch { } on a LifecycleOwner (QuaroVikActivity).
package coroutine

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as scopeLaunch

fun LifecycleOwner.launch(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.scopeLaunch(block = block)
