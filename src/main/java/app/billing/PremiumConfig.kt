/*
 * Every getter reads Remote Config at call time and parses it afresh; nothing is cached, so values
 * follow the currently activated config. JSON values pass through the shared parse helper, which
 * turns a blank string or any parse exception into null, and each getter then applies its own
 * fallback: a default model, or null for native ads, plans and restyle. Several getters are
 * aliases of others, and RenderConfigs wraps animeConfig and isPremium for the anime screens,
 * reachable as Companion or as instance.
 */
package app.billing

import app.ui.util.PremiumState
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import ixvelio.app.remove.data.EnhanceImageConfig
import ixvelio.app.remove.data.FetchConfig
import ixvelio.app.remove.data.InterstitialAdsConfig
import ixvelio.app.remove.data.NativeAdsConfig
import ixvelio.app.remove.data.PremiumPlan
import ixvelio.app.remove.data.ReferrerAdsConfig
import ixvelio.app.remove.data.RemoveObjectConfig
import ixvelio.app.remove.data.RestyleConfig
import ixvelio.app.remove.data.ServicesConfig

/**
 * The app's remote configuration: each value is read from Firebase Remote Config (whose defaults
 * come from res/xml/remote_config_defaults.xml) and the JSON ones are parsed into the models in
 * ixvelio.app.remove.data. A missing or unreadable value falls back to the model's default.
 */
object PremiumConfig {
    const val KEY_FETCH_CONFIG = "fetch_config"
    const val KEY_INTERSTITIAL_ADS_CONFIG = "interstitial_ads_config"
    const val KEY_NATIVE_ADS_CONFIG = "native_ads_config"
    const val KEY_REFERRER_ADS_CONFIG = "referrer_ads_config"
    const val KEY_SERVICES_CONFIG = "services_config"
    const val KEY_PREMIUM_PLANS = "premium_plans"
    const val KEY_ENHANCE_IMAGE_CONFIG = "enhance_image_config"
    const val KEY_REMOVE_OBJECT_CONFIG = "remove_object_config"
    const val KEY_RESTYLE_CONFIG = "restyle_config"
    const val KEY_ANIME_CONFIG = "anime_config"

    /**
     * Fallback pixel size used when the remove-object or anime config gives none.
     */
    const val DEFAULT_DIMENSION = 1280

    private val gson = Gson()

    /**
     * A key without a value reads as blank, which parse treats as missing.
     */
    private fun raw(key: String): String = FirebaseRemoteConfig.getInstance().getString(key)

    /**
     * Every exception is caught, so malformed JSON or a type mismatch yields null instead of
     * failing the getter.
     */
    private fun <T> parse(key: String, type: java.lang.reflect.Type): T? = try {
        raw(key).takeIf { it.isNotBlank() }?.let { gson.fromJson<T>(it, type) }
    } catch (e: Exception) {
        null
    }

    /**
     * Uses the class itself as the target type, so generic targets such as the plan list must pass
     * a TypeToken to the other overload.
     */
    private inline fun <reified T> parse(key: String): T? = parse(key, T::class.java)

    /** General settings: timeouts, JWT lifetime, watermark, app versions, App Check, free saves. */
    fun getConfig(): FetchConfig = parse<FetchConfig>(KEY_FETCH_CONFIG) ?: FetchConfig.defaultConfig

    /** The network settings live in the same fetch config (request_timeout_in_second). */
    fun getNetworkConfig(): FetchConfig = getConfig()

    /**
     * Nullable in its signature, but a parse that gives null falls back to the default model.
     */
    fun getInterstitialAdsConfig(): InterstitialAdsConfig? =
        parse<InterstitialAdsConfig>(KEY_INTERSTITIAL_ADS_CONFIG) ?: InterstitialAdsConfig.defaultConfig

    /**
     * No fallback here: the result is null when the key is blank or cannot be parsed.
     */
    fun getNativeAdsConfig(): NativeAdsConfig? = parse<NativeAdsConfig>(KEY_NATIVE_ADS_CONFIG)

    fun getReferrerAdsConfig(): ReferrerAdsConfig =
        parse<ReferrerAdsConfig>(KEY_REFERRER_ADS_CONFIG) ?: ReferrerAdsConfig.defaultConfig

    /**
     * A parsed config whose services list is null is discarded as well; for example, {} gives
     * ServicesConfig.default.
     */
    fun getServicesConfig(): ServicesConfig =
        parse<ServicesConfig>(KEY_SERVICES_CONFIG)?.takeIf { it.services != null } ?: ServicesConfig.default

    /** The plans offered on the premium screen (is_best ones are preselected). */
    val plans: List<PremiumPlan>?
        get() = parse<List<PremiumPlan>>(KEY_PREMIUM_PLANS, object : TypeToken<List<PremiumPlan>>() {}.type)

    /** Enhance upload sizes. */
    fun uploadConfig(): EnhanceImageConfig =
        parse<EnhanceImageConfig>(KEY_ENHANCE_IMAGE_CONFIG) ?: EnhanceImageConfig.defaultConfig

    /** Remove-object sizes and whether the large image is saved locally. */
    fun imageConfig(): RemoveObjectConfig = parse<RemoveObjectConfig>(KEY_REMOVE_OBJECT_CONFIG) ?: RemoveObjectConfig.default

    fun getSaveImageConfig(): RemoveObjectConfig = imageConfig()

    fun restyleConfig(): RestyleConfig? = parse<RestyleConfig>(KEY_RESTYLE_CONFIG)

    /** The working-image size used when no other size applies. */
    fun defaultDimension(): Int = imageConfig().standardDimension?.takeIf { it > 0 } ?: DEFAULT_DIMENSION

    /** The save qualities offered: a tier is on when its remove-object dimension is set. */
    fun qualityConfig(): QualityConfig = imageConfig().let {
        // Each tier wraps its raw dimension, so a null or non-positive value turns that tier off
        // through Quality.isEnabled; for example, highDimension 0 disables high.
        QualityConfig(Quality(it.standardDimension), Quality(it.highDimension), Quality(it.proDimension))
    }

    fun currentConfig(): QualityConfig = qualityConfig()

    fun animeConfig(): AnimeConfig {
        val parsed = parse<AnimeConfig>(KEY_ANIME_CONFIG)
        // Each field falls back separately, so a remote value without max_dimension keeps its
        // render types and presets but takes 1280 from DEFAULT.
        return AnimeConfig(
            renderTypes = parsed?.renderTypes ?: AnimeConfig.DEFAULT.renderTypes,
            presets = parsed?.presets ?: AnimeConfig.DEFAULT.presets,
            maxDimension = parsed?.maxDimension ?: AnimeConfig.DEFAULT.maxDimension,
        )
    }

    /** The anime presets, as the logs print them. */
    fun presets(): String = animeConfig().presets.orEmpty()

    fun maxDimension(): Dimension = Dimension(animeConfig().maxDimension ?: DEFAULT_DIMENSION.toFloat())

    /** Premium users see no ads. */
    fun isPremium(): Boolean = try {
        PremiumState.isPremium()
    } catch (e: UninitializedPropertyAccessException) {
        // Before the Application has started there is no store to read: not premium.
        false
    }

    /**
     * Ads are shown exactly when isPremium is false, which includes the time before the premium
     * store is ready.
     */
    fun shouldShowAds(): Boolean = !isPremium()

    fun showAds(): Boolean = shouldShowAds()

    /** The anime screens read their config through this name: getConfig().renderTypes, isPremium(). */
    class RenderConfigs {
        fun getConfig(): AnimeConfig = animeConfig()

        fun isPremium(): Boolean = PremiumConfig.isPremium()
    }

    /**
     * Companion and instance hold the same object, so either name reaches the same RenderConfigs.
     */
    @JvmField
    val Companion: RenderConfigs = RenderConfigs()

    @JvmField
    val instance: RenderConfigs = Companion

    data class Quality(val dimension: Int?) {
        /**
         * A null dimension counts as 0, so Quality(null) and Quality(-1) are both off, while
         * Quality(1920) is on.
         */
        fun isEnabled(): Boolean = (dimension ?: 0) > 0
    }

    data class QualityConfig(val standard: Quality, val high: Quality, val pro: Quality)

    data class Dimension(val value: Float)

    /**
     * Parsed from the anime_config JSON by its serialized names; animeConfig replaces each absent
     * field with the one from DEFAULT.
     */
    data class AnimeConfig(
        @SerializedName("render_types") @JvmField val renderTypes: List<String>,
        @SerializedName("presets") val presets: String?,
        @SerializedName("max_dimension") val maxDimension: Float?,
    ) {
        companion object {
            /**
             * Render choices, preset and size used when the remote value lacks them.
             */
            val DEFAULT = AnimeConfig(listOf("fast_render", "best_look"), "anime_v2", 1280f)
        }
    }
}
