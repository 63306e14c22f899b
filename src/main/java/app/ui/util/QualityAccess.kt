/*
 * Gates the BEST save quality on premium status: CanUseBest's invoke returns
 * PremiumState.isPremium() directly, without using the scope or the completion it receives.
 */
package app.ui.util

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Checks of which save qualities the user may pick. Each check is a coroutine block for
 * runBlocking / launch, answering a Boolean.
 */
object QualityAccess {

    /** Whether the user may save at BEST quality: premium users only. */
    class CanUseBest(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        Function2<CoroutineScope, Continuation<Boolean>, Any?> {
        override fun invoke(scope: CoroutineScope, completion: Continuation<Boolean>): Any? = PremiumState.isPremium()
    }
}
