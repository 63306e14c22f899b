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
     * Only the repository's options field is reassigned; the view model keeps no copy of the
     * selected type.
     */
    public final void updateSelectedType(RenderType type) {
        AnimeRepository animeRepository = this.animeRepository;
        Objects.requireNonNull(animeRepository);
        // Copy the current options, replacing only the selected type
        animeRepository.options = AnimeOptions.copy$default(animeRepository.options, null, type, null, 5);
    }
}
