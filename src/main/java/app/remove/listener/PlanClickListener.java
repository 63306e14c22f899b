/*
 * Handles one click among five actions chosen by type. The actions are: pick the anime tool from a
 * tools sheet, confirm a dialog, run a prompt's negative callback, move a result viewer to the
 * next result, or log a restore tap and pass a restore coroutine to up0.g from the premium plan
 * screen.
 */
package app.remove.listener;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import quarovik.AnimeMediaResult;
import quarovik.QuaroVikFragment;
import quarovik.QuaroVikUiState;
import quarovik.QuaroVikViewModel;

import app.premium.PremiumPlanViewModel;
import app.premium.RestorePurchaseCoroutine;

import app.remove.dialog.ConfirmDialog;
import app.remove.dialog.PromptDialog;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import fb.up0;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import ixvelio.app.remove.customview.BottomSheetToolsView;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

/**
 * Type 0 expects a BottomSheetToolsView, 1 a ConfirmDialog, 2 a PromptDialog, 3 an
 * QuaroVikFragment, and anything else a PremiumPlanActivity. A mismatched target throws
 * ClassCastException.
 */
public final class PlanClickListener
implements View.OnClickListener {
    // Selects which kind of target this listener acts on.
    public final int type;
    /**
     * Each branch casts this to its own type first; a null target passes the cast and then fails
     * at checkNotNullParameter.
     */
    public final Object target;

    public PlanClickListener(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                BottomSheetToolsView toolsView = (BottomSheetToolsView) this.target;
                Intrinsics.checkNotNullParameter(toolsView, "this$0");
                BottomSheetToolsView.Tool tool = BottomSheetToolsView.Tool.ANIME;
                // The sheet is hidden before the listener hears of the selection, and it is still
                // hidden when no listener is set.
                toolsView.hide();
                BottomSheetToolsView.Listener listener = toolsView.listener;
                if (listener != null) {
                    listener.onToolSelected(tool);
                }
                return;
            }
            case 1: {
                ConfirmDialog dialog = (ConfirmDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // dismiss precedes onConfirmCallback, as in the PromptDialog confirm branch.
                dialog.dismiss();
                Function0<Unit> onConfirmCallback = dialog.onConfirmCallback;
                if (onConfirmCallback != null) {
                    onConfirmCallback.invoke();
                }
                return;
            }
            case 2: {
                PromptDialog dialog = (PromptDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Only the negative callback runs; unlike the other dialog branches, dismiss is not
                // called.
                Function0<Unit> onNegativeCallback = dialog.onNegativeCallback;
                if (onNegativeCallback != null) {
                    onNegativeCallback.invoke();
                }
                return;
            }
            case 3: {
                QuaroVikFragment fragment = (QuaroVikFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                QuaroVikViewModel viewModel = fragment.getViewModel();
                AnimeMediaResult currentResult = viewModel.uiState.getValue().currentResult;
                // Nothing changes when no result is selected, when the selected one is no longer
                // in the list, or when it is the last one.
                if (currentResult != null) {
                    List<AnimeMediaResult> results = viewModel.uiState.getValue().results;
                    // indexOf compares with equals, so if the list holds duplicates the first
                    // match decides the position.
                    int index = results.indexOf(currentResult);
                    if (index != -1) {
                        index++;
                        // With three results and the current one at index 2, index becomes 3,
                        // which is more than 2, so nothing changes; with the current one at index
                        // 0, results[1] is selected.
                        if (index <= results.size() - 1) {
                            AnimeMediaResult nextResult = results.get(index);
                            MutableStateFlow<QuaroVikUiState> uiState = viewModel.uiState;
                            QuaroVikUiState value;
                            // Moves the selection to the next result, retrying until the state update wins.
                            do {
                                // nextResult comes from the snapshot read above; the loop retries
                                // only the write, not the choice of result.
                                value = uiState.getValue();
                            } while (!uiState.compareAndSet(value,
                                    QuaroVikUiState.copy$default(value, null, nextResult, null, null, null, false, false, 0, false, false, false,
                                    2045)));
                        }
                    }
                }
                return;
            }
            default: {
                PremiumPlanActivity activity = (PremiumPlanActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Bundle bundle = new Bundle();
                // This is double-checked lazy creation of the shared analytics instance. The inner
                // test under LOCK keeps two threads from both creating it.
                if (AnalyticsKt.ANALYTICS == null) {
                    synchronized (AnalyticsKt.LOCK) {
                        if (AnalyticsKt.ANALYTICS == null) {
                            FirebaseApp app = FirebaseApp.getInstance();
                            app.checkNotDeleted();
                            AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(app.applicationContext);
                        }
                    }
                }
                FirebaseAnalytics analytics = AnalyticsKt.ANALYTICS;
                Intrinsics.checkNotNull(analytics);
                // The tap is logged before the view model is fetched, so it is recorded even if
                // the following steps throw.
                analytics.a.c(null, "PREMIUM_PLAN_CLICK_RESTORE_PURCHASE", bundle, false, true, null);
                PremiumPlanViewModel viewModel = activity.getViewModel();
                // This throws NullPointerException if getViewModel returns null, before anything
                // is passed to up0.g.
                Objects.requireNonNull(viewModel);
                // Passes the view model's scope and a new RestorePurchaseCoroutine bound to that
                // view model to up0.g.
                up0.g(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, 0, new RestorePurchaseCoroutine(viewModel, null), 3, null);
                return;
            }
        }
    }
}
