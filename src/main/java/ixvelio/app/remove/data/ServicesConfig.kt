/*
 * Wraps the ordered list of feature entries parsed from the JSON "services" key, and supplies a
 * default set.
 */
package ixvelio.app.remove.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ServicesConfig(@b_2("services") val services: List<SnapService>) {
    companion object {
        /**
         * The fallback enables all four services in the order remove object, enhance, restyle,
         * anime (positions 0 to 3), using the same strings as the SnapService constants.
         */
        val default = ServicesConfig(
            services = listOf(
                SnapService(
                    service = "remove_object",
                    enable = true,
                    position = 0
                ), SnapService(
                    service = "enhance_image",
                    enable = true,
                    position = 1
                ), SnapService(
                    service = "restyle",
                    enable = true,
                    position = 2
                ),
                SnapService(
                    service = "anime",
                    enable = true,
                    position = 3
                )
            ),
        )
    }
}
