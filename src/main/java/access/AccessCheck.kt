/*
 * Gives the premium check as a coroutine block: invoking it ignores the scope, the continuation
 * and the construction argument, and returns PremiumConfig.isPremium() directly without
 * suspending.
 */
package access

import app.billing.PremiumConfig
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Whether the user may use paid features without an ad or a tier choice (premium users). */
object AccessCheck {
    /** runBlocking block (SaveClickListener, restyle save) answering the premium check. */
    class CheckBlock(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        Function2<CoroutineScope, Continuation<Boolean>, Any?> {
        override fun invoke(scope: CoroutineScope, continuation: Continuation<Boolean>): Any? = PremiumConfig.isPremium()
    }
}
