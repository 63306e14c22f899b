/*
 * Holds the effect selection screen's state in a MutableStateFlow of EffectSelectionUiModel and
 * changes it only through atomic read, copy and compareAndSet loops. Category taps, effect taps
 * and the tutorial spotlight all end in selectCategory, selectEffect or markTutorialShown.
 * selectEffect also writes the chosen effect and a render type into the AnimeRepository options
 * and records an analytics event. Construction seeds an empty state and starts a coroutine on the
 * view model scope.
 */
package app.anime.effects;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.billing.AnimeRepository;
import app.billing.ImageFileManager;
import app.billing.PremiumConfig;
import app.billing.SubscriptionRepository;

import app.enhance.CoroutineBridge;

import app.network.ApiService;

import app.base.BaseViewModel;

import com.google.firebase.FirebaseApp;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.StateFlowKt;

import com.google.firebase.analytics.ktx.AnalyticsKt;

import render.RenderType;

import request.AnimeOptions;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Objects;

import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.data.Effect;

import kotlin.Pair;

public final class EffectSelectionViewModel extends BaseViewModel {
    /**
     * selectEffect replaces this repository's options object with a copy holding the picked effect
     * and render type, rather than changing the old one.
     */
    public final AnimeRepository animeRepository;

    /**
     * Every writer retries compareAndSet, so a change made between a writer's read and its write
     * is not overwritten.
     */
    public final MutableStateFlow<EffectSelectionUiModel> uiState;

    public final void markTutorialShown() {
        // Fails with an uninitialized-property error if the application instance is not set,
        // before the preference or the state is touched.
        Context context = IxveLioApplication.instance;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        // The flag is saved in the snap_edit preferences with apply, which returns at once and
        // writes in the background.
        context.getSharedPreferences("snap_edit", 0).edit().putBoolean("SHOWN_ANIME_STYLE_SELECTION_TUTORIAL", true).apply();
        MutableStateFlow<EffectSelectionUiModel> mutableStateFlow = this.uiState;
        while (true) {
            EffectSelectionUiModel value = mutableStateFlow.getValue();
            // Mask 255 keeps every field except showGuideline, which becomes false. If another
            // writer changed the state after getValue, compareAndSet fails and the loop reads
            // again.
            if (mutableStateFlow.compareAndSet(value, EffectSelectionUiModel.copy$default(value, null, null, null, false, false, false, false, false, false, 255))) {
                return;
            }
        }
    }

    public final void selectCategory(Category category) {
        Intrinsics.checkNotNullParameter(category, "category");
        MutableStateFlow<EffectSelectionUiModel> mutableStateFlow = this.uiState;
        while (true) {
            EffectSelectionUiModel value = mutableStateFlow.getValue();
            // Mask 509 clears only bit 2, so only selectedCategory is replaced. Nothing checks
            // that the category is in the current list.
            if (mutableStateFlow.compareAndSet(value, EffectSelectionUiModel.copy$default(value, null, category, null, false, false, false, false, false, false, 509))) {
                return;
            }
        }
    }

    public final void selectEffect(Effect effect) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        // A free effect always passes. A premium effect passes only when the boolean returned by
        // CoroutineBridge.launchSuspend$default is true; otherwise control goes to the showPremium
        // update at the end.
        if (!effect.isPremium() || ((Boolean) CoroutineBridge.launchSuspend$default(null, null, 1, null)).booleanValue()) {
            AnimeRepository animeRepository = this.animeRepository;
            Objects.requireNonNull(animeRepository);
            // Turns the configured render type names into RenderType constants, keeping config
            // order and dropping names that match no constant's key.
            Iterable iterable = PremiumConfig.instance.getConfig().renderTypes;
            ArrayList arrayList = new ArrayList();
            for (String str : (Iterable<String>) iterable) {
                Intrinsics.checkNotNullParameter(str, "type");
                RenderType[] values = RenderType.values();
                int length = values.length;
                int index = 0;
                RenderType match = null;
                while (true) {
                    if (index < length) {
                        RenderType candidate = values[index];
                        // Keys are matched ignoring case, and the first constant in enum order
                        // with a matching key wins.
                        if (!StringsKt.equals(candidate.key, str, true)) {
                            index++;
                        } else {
                            match = candidate;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (match != null) {
                    arrayList.add(match);
                }
            }
            // Only the first resolved constant is used. For example, if the config lists an
            // unknown name and then a key written in different case, that second entry's constant
            // is chosen. An empty or fully unknown list stores null.
            animeRepository.options = AnimeOptions.copy$default(animeRepository.options, effect, (RenderType) CollectionsKt.firstOrNull(arrayList), null, 4);
            // Both flags come from one read of isPhotoPicked before the loop. With no photo yet,
            // showImagePicker is set; once a photo is picked, showRenderType is set instead.
            boolean showImagePicker = !this.uiState.getValue().isPhotoPicked;
            boolean isPhotoPicked = this.uiState.getValue().isPhotoPicked;
            MutableStateFlow<EffectSelectionUiModel> mutableStateFlow = this.uiState;
            while (true) {
                EffectSelectionUiModel value = mutableStateFlow.getValue();
                // Mask 467 clears bits 4, 8 and 32, so selectedEffect, showImagePicker and
                // showRenderType are replaced and the other six fields are kept.
                if (mutableStateFlow.compareAndSet(value, EffectSelectionUiModel.copy$default(value, null, null, effect, showImagePicker, false, isPhotoPicked, false, false, false, 467))) {
                    break;
                }
            }
            String styleId = effect.getStyleId();
            if (styleId == null) {
                styleId = "";
            }
            Bundle bundleOf = BundleKt.bundleOf(new Pair<>("style_id", styleId));
            // Creates the shared FirebaseAnalytics instance on first use with double-checked
            // locking on AnalyticsKt.LOCK, so concurrent first calls build it only once and later
            // calls skip the lock.
            if (AnalyticsKt.ANALYTICS == null) {
                synchronized (AnalyticsKt.LOCK) {
                    if (AnalyticsKt.ANALYTICS == null) {
                        FirebaseApp firebaseApp = FirebaseApp.getInstance();
                        firebaseApp.checkNotDeleted();
                        AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(firebaseApp.applicationContext);
                    }
                }
            }
            FirebaseAnalytics firebaseAnalytics = AnalyticsKt.ANALYTICS;
            Intrinsics.checkNotNull(firebaseAnalytics);
            firebaseAnalytics.a.c(null, "ANIME_STYLE_PICKER_SELECT_STYLE", bundleOf, false, true, null);
            return;
        }
        MutableStateFlow<EffectSelectionUiModel> mutableStateFlow2 = this.uiState;
        while (true) {
            EffectSelectionUiModel value2 = mutableStateFlow2.getValue();
            // Mask 383 clears only bit 128, so the single change is showPremium set to true. The
            // selection and the repository options stay as they were.
            if (mutableStateFlow2.compareAndSet(value2, EffectSelectionUiModel.copy$default(value2, null, null, null, false, false, false, false, true, false, 383))) {
                return;
            }
        }
    }

    public EffectSelectionViewModel(ImageFileManager imageFileManager, SubscriptionRepository subscriptionRepository, Context context, ApiService service, AnimeRepository animeRepository) {
        super(imageFileManager, subscriptionRepository, context, service);
        Intrinsics.checkNotNullParameter(imageFileManager, "bitmapHandler");
        Intrinsics.checkNotNullParameter(subscriptionRepository, "subscriptionRepository");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(service, "call");
        Intrinsics.checkNotNullParameter(animeRepository, "animeRepository");
        this.animeRepository = animeRepository;
        // Mask 508 forces all flags false, so the starting state has an empty category list, no
        // selection and every flag off.
        this.uiState = StateFlowKt.MutableStateFlow(new EffectSelectionUiModel(EmptyList.INSTANCE, null, null, false, false, false, false, false, false, 508));
        // Launched on viewModelScope, so the coroutine is cancelled when the view model is
        // cleared. CoroutineStart.DEFAULT schedules it at once.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EffectSelectionInitCoroutine(this, null));
    }
}
