@file:JvmName("EnhanceModeKt")

package premium

import app.ui.util.PremiumState

/**
 * Whether the pro enhance mode is already on, so a picked image goes straight to enhancing. Otherwise the picker lets
 * the user choose free or pro (EnhanceModeBottomSheet). Pro users have it on; [defaultValue], when given, is the
 * answer instead of the stored pro flag.
 */
fun checkEnhanceModeEnabled(defaultValue: Boolean? = null): Boolean =
    defaultValue ?: PremiumState.isPremium()
