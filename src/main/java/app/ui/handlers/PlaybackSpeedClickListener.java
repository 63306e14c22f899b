/*
 * Handles a tap on one row of PlayerControlView's playback speed list. It applies
 * playbackSpeeds[index] through PlayerControlView.setPlaybackSpeed unless that row is already
 * selected, then always closes settingsWindow.
 */
package app.ui.handlers;

import android.view.View;

/**
 * Row click in the playback speed list. index is the row's position in playbackSpeeds.
 */
public final class PlaybackSpeedClickListener implements View.OnClickListener {
   /**
    * Read on each click, so the selection in effect at tap time decides whether the speed is set.
    */
   public final androidx.media3.ui.PlayerControlView.PlaybackSpeedAdapter parent;
   public final int index;

   public PlaybackSpeedClickListener(androidx.media3.ui.PlayerControlView.PlaybackSpeedAdapter parent, int index) {
      this.parent = parent;
      this.index = index;
   }

   @Override
   public final void onClick(View view) {
      androidx.media3.ui.PlayerControlView.PlaybackSpeedAdapter adapter = this.parent;
      int position = this.index;
      // Picking the row already at selectedIndex skips setPlaybackSpeed and only closes the popup.
      if (position != adapter.selectedIndex) {
         androidx.media3.ui.PlayerControlView.setPlaybackSpeed(adapter.this$0, adapter.playbackSpeeds[position]);
      }

      adapter.this$0.settingsWindow.dismiss();
   }
}
