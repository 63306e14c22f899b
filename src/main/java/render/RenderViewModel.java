/*
 * Keeps render choices in the AnimeRepository's options and exposes the chosen effect's thumbnail.
 * Every setter replaces the options with a copy from AnimeOptions.copy$default rather than editing
 * them in place. Image reads the options on each call, so RenderTypeSheet's picture reflects
 * whatever was set last.
 */
package render;

import android.content.Context;

import app.base.BaseViewModel;

import app.billing.AnimeRepository;
import app.billing.ImageFileManager;
import app.billing.SubscriptionRepository;

import request.AnimeOptions;

import app.network.ApiService;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class RenderViewModel extends BaseViewModel {
    public final AnimeRepository animeRepository;

    /**
     * The first four arguments reach BaseViewModel before these null checks run, because the super
     * call must come first.
     */
    public RenderViewModel(ImageFileManager bitmapHandler, SubscriptionRepository subscriptionRepository, Context context, ApiService apiService, AnimeRepository animeRepository) {
        super(bitmapHandler, subscriptionRepository, context, apiService);
        Intrinsics.checkNotNullParameter(bitmapHandler, "bitmapHandler");
        Intrinsics.checkNotNullParameter(subscriptionRepository, "subscriptionRepository");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(apiService, "call");
        Intrinsics.checkNotNullParameter(animeRepository, "animeRepository");

        this.animeRepository = animeRepository;
    }

    /**
     * The type is stored as given, without a null check; unlike setRenderType, this leaves the
     * quality unchanged.
     */
    public final void updateSelectedType(RenderType type) {
        AnimeRepository animeRepository = this.animeRepository;
        Objects.requireNonNull(animeRepository);
        // Copy the current options, replacing only the selected type
        animeRepository.options = AnimeOptions.copy$default(animeRepository.options, null, type, null, 5);
    }

    /** The picture the render-type sheet shows: the chosen style's thumbnail. */
    public final Image image = new Image();

    public final class Image {
        /**
         * Returns "" when there is no effect or its thumbnail is null, so the sheet's Coil request
         * never gets a null URL.
         */
        public String getUrl() {
            ixvelio.app.remove.data.Effect effect = animeRepository.options.effect;
            String url = effect != null ? effect.getThumbnailUrl() : null;
            return url != null ? url : "";
        }
    }

    /** "Best look" (BestLookAndWatermarkClickListener 2): the best-look quality and render type. */
    public final void setQuality(QualityLevel quality) {
        // Any quality other than BEST_LOOK, null included, gives FAST_RENDER; for example, null
        // yields FAST_RENDER with a null quality stored.
        RenderType type = quality == QualityLevel.BEST_LOOK ? RenderType.BEST_LOOK : RenderType.FAST_RENDER;
        // Mask 1 keeps the effect; render type and quality are replaced.
        animeRepository.options = AnimeOptions.copy$default(animeRepository.options, null, type, quality, 1);
    }

    /** "Fast render" (MultiActionClickListener 1): the render type and its quality. */
    public final void setRenderType(RenderType type) {
        // Likewise, any type other than BEST_LOOK, null included, pairs with FAST_RENDER quality.
        QualityLevel quality = type == RenderType.BEST_LOOK ? QualityLevel.BEST_LOOK : QualityLevel.FAST_RENDER;
        animeRepository.options = AnimeOptions.copy$default(animeRepository.options, null, type, quality, 1);
    }
}
