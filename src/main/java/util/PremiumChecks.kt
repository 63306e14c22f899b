/*
 * Premium checks. A suspend query forwards to PremiumConfig.isPremium, and a test marks a quality
 * tier as on or off. Two Function2 blocks, shaped for runBlocking, ignore their scope and
 * continuation and both answer the same premium query.
 */
package util

import app.billing.PremiumConfig
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** True when the user owns a subscription (DataStore "PRO_USER", see PremiumState). */
suspend fun isPremiumUser(): Boolean = PremiumConfig.isPremium()

/** A quality tier is on when its configured dimension is above zero. */
fun PremiumConfig.Quality?.isEnabled(): Boolean = this != null && (dimension ?: 0) > 0

/**
 * runBlocking block (FloatingActionClickListener) answering whether the user is premium.
 * The continuation argument is the decompiled lambda's unused completion slot.
 */
class ProStatusCheck(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Boolean>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Boolean>): Any? = PremiumConfig.isPremium()
}

/** Holder of the premium-check block run by SaveAndRateClickListener (enhance save). */
object PremiumStatus {
    /**
     * Same body as ProStatusCheck, nested under PremiumStatus for its own caller.
     */
    class IsPremiumTask(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        Function2<CoroutineScope, Continuation<Boolean>, Any?> {
        override fun invoke(scope: CoroutineScope, continuation: Continuation<Boolean>): Any? = PremiumConfig.isPremium()
    }
}
