/*
 * Applies the user's pick of one track in a Media3 settings list. It overrides the player's
 * selection for that track group, passes the track name to the adapter's onTrackSelection and
 * closes the settings window.
 */
package app.ui.handlers;

import android.view.View;

import java.util.Objects;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Player;

public final class PlayerOptionClickListener implements View.OnClickListener {

    public final androidx.media3.ui.PlayerControlView.TrackSelectionAdapter owner;

    public final Player player;

    public final TrackGroup mediaItem;

    public final androidx.media3.ui.PlayerControlView.TrackInformation selection;

    public PlayerOptionClickListener(androidx.media3.ui.PlayerControlView.TrackSelectionAdapter owner, Player player, TrackGroup mediaItem, androidx.media3.ui.PlayerControlView.TrackInformation selection) {
        this.owner = owner;
        this.player = player;
        this.mediaItem = mediaItem;
        this.selection = selection;
    }
    @Override
    public final void onClick(View view) {
        androidx.media3.ui.PlayerControlView.TrackSelectionAdapter adapter = owner;
                Player currentPlayer = player;
                TrackGroup group = mediaItem;
                androidx.media3.ui.PlayerControlView.TrackInformation track = selection;
                Objects.requireNonNull(adapter);
                // setOverrideForType replaces any override of the same track type. Re-enabling
                // that type lets the pick take effect even if the type had been switched off.
                currentPlayer.setTrackSelectionParameters(currentPlayer.getTrackSelectionParameters().buildUpon().setOverrideForType(new TrackSelectionOverride(group, com.google.common.collect.r_2.B(track.trackIndex))).setTrackTypeDisabled(track.trackGroup.mediaTrackGroup.type, false).build());
                adapter.onTrackSelection(track.trackName);
                adapter.this$0.settingsWindow.dismiss();
    }
}
