/*
 * Holds one premium plan parsed by Gson; all three fields are nullable, so callers must handle
 * missing values.
 */
package ixvelio.app.remove.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class PremiumPlan(
    @b_2("product_id") val productId: String?,
    @b_2("discount") val discount: String?,
    @b_2("is_best") val isBest: Boolean?
)
