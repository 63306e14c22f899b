/*
 * A click listener runs one of five actions chosen by an integer type on an Object target. The
 * actions are: resetting audio track choice to automatic in a player's settings popup, choosing
 * the restyle tool, running a confirm dialog's cancel callback, running a download dialog's action
 * callback, and, for other types, moving the QuaroVik screen's selected result back one entry.
 * That last branch writes the MutableStateFlow through a compareAndSet loop, so a change made by
 * another writer in the meantime is not overwritten.
 */
package app.ui.handlers;

import android.view.View;

import quarovik.AnimeMediaResult;
import quarovik.QuaroVikFragment;
import quarovik.QuaroVikUiState;
import quarovik.QuaroVikViewModel;

import app.remove.dialog.ConfirmDialog;
import dialog.DownloadImageDialog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import java.util.List;

import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Player;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.BottomSheetToolsView;

public final class MenuClickListener implements View.OnClickListener {
   public final int type;
   public final Object target;

   public MenuClickListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0: {
            androidx.media3.ui.PlayerControlView.AudioTrackSelectionAdapter trackAdapter = (androidx.media3.ui.PlayerControlView.AudioTrackSelectionAdapter) this.target;
            // this$0$ is the owning control view; with no player attached the click does nothing
            // and the popup stays open.
            Player player = trackAdapter.this$0$.player;
            if (player != null) {
               TrackSelectionParameters parameters = player.getTrackSelectionParameters();
               Player currentPlayer = trackAdapter.this$0$.player;
               int sdkInt = androidx.media3.common.util.Util.SDK_INT;
               // Track type 1 is audio: clearing its overrides drops any manual audio choice, and
               // enabling the type lets the player pick an audio track on its own.
               currentPlayer.setTrackSelectionParameters(parameters.buildUpon().clearOverridesOfType(1).setTrackTypeDisabled(1, false).build());
               androidx.media3.ui.PlayerControlView controlView = trackAdapter.this$0$;
               androidx.media3.ui.PlayerControlView.SettingsAdapter settingsAdapter = controlView.settingsAdapter;
               String autoLabel = controlView.getResources().getString(R.string.exo_track_selection_auto);
               // Slot 1 of subTexts belongs to the second settings row, the one that opens
               // audioTrackSelectionAdapter, and it now shows the auto label.
               settingsAdapter.subTexts[1] = autoLabel;
               // The popup closes only after the new parameters and label are in place.
               trackAdapter.this$0$.settingsWindow.dismiss();
            }
            return;
         }
         case 1: {
            BottomSheetToolsView toolsView = (BottomSheetToolsView) this.target;
            Intrinsics.checkNotNullParameter(toolsView, "this$0");
            BottomSheetToolsView.Tool tool = BottomSheetToolsView.Tool.RESTYLE;
            // Same order as the remove-object choice: hide first, then tell the listener, if any.
            toolsView.hide();
            BottomSheetToolsView.Listener listener = toolsView.listener;
            if (listener != null) {
               listener.onToolSelected(tool);
            }
            return;
         }
         case 2: {
            ConfirmDialog confirmDialog = (ConfirmDialog) this.target;
            Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
            // The cancel callback runs before dismiss, and dismiss runs even when no callback is set.
            Function0<kotlin.Unit> callback = confirmDialog.onCancelCallback;
            if (callback != null) {
               callback.invoke();
            }
            confirmDialog.dismiss();
            return;
         }
         case 3: {
            DownloadImageDialog downloadDialog = (DownloadImageDialog) this.target;
            Intrinsics.checkNotNullParameter(downloadDialog, "this$0");
            Function0<kotlin.Unit> callback = downloadDialog.onActionCallback;
            // Only the callback runs; unlike case 2 this dialog is not dismissed, and with no
            // callback the tap does nothing.
            if (callback != null) {
               callback.invoke();
            }
            return;
         }
         default: {
            QuaroVikFragment fragment = (QuaroVikFragment) this.target;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            QuaroVikViewModel viewModel = fragment.getViewModel();
            AnimeMediaResult selected = viewModel.uiState.getValue().currentResult;
            // With nothing selected there is nothing to step back from, so the state is left
            // unchanged.
            if (selected != null) {
               List<AnimeMediaResult> results = viewModel.uiState.getValue().results;
               // indexOf compares with equals, so if equal results appear twice, the first one's
               // index is used.
               int index = results.indexOf(selected);
               if (index != -1) {
                  int previousIndex = index - 1;
                  // At the first entry previousIndex is -1 and the selection stays put; at index
                  // 3, results[2] becomes the new selection.
                  if (previousIndex >= 0) {
                     AnimeMediaResult previous = results.get(previousIndex);
                     kotlinx.coroutines.flow.MutableStateFlow<QuaroVikUiState> uiState = viewModel.uiState;
                     // Each failed compareAndSet means another writer changed the state after
                     // getValue, so the copy is rebuilt from that newer value and its other fields
                     // survive.
                     QuaroVikUiState value;
                     // retry until the state update is applied
                     while (!uiState.compareAndSet(value = uiState.getValue(),
                             QuaroVikUiState.copy$default((QuaroVikUiState) value, null, previous, null, null, null, false, false, 0, false,
                             false, false, 2045))) {}
                  }
               }
            }
            return;
         }
      }
   }
}
