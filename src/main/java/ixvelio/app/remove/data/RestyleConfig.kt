/*
 * Holds the free and premium restyle dimensions parsed from JSON; either may be null.
 */
package ixvelio.app.remove.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class RestyleConfig(
    @b_2("free_dimension")
    val freeDimension: Int?,
    @b_2("premium_dimension")
    val premiumDimension: Int?
)
