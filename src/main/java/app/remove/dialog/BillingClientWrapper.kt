/*
 * Gives CallHandler a second type name and two more names for its discount percent flow.
 */
package app.remove.dialog

import kotlinx.coroutines.flow.StateFlow

/**
 * The download dialogs' view model: the one that checks the current discount when created
 * (CallHandler, registered in Koin). The sale badge reads the discount percent under two names.
 */
typealias BillingClientWrapper = CallHandler

/**
 * Both properties return the same flow, so they always show the same value.
 */
val CallHandler.saleCountFlow: StateFlow<Int> get() = discountPercent

val CallHandler.salePercent: StateFlow<Int> get() = discountPercent
