package app.ui.handlers;

import android.view.View;

import java.util.Objects;

import m1.h1_2;
import m1.j1_2;
import m1.t0_2;

/**
 * Applies the chosen track to the player, then updates the adapter's selection, then closes the
 * dialog, in that order.
 */
public final class PlayerOptionClickListener implements View.OnClickListener {

    public final androidx.media3.ui.c_2.l_2 owner;

    public final t0_2 player;

    public final h1_2 mediaItem;

    public final androidx.media3.ui.c_2.k_2 selection;

    public PlayerOptionClickListener(androidx.media3.ui.c_2.l_2 owner, t0_2 player, h1_2 mediaItem, androidx.media3.ui.c_2.k_2 selection) {
        this.owner = owner;
        this.player = player;
        this.mediaItem = mediaItem;
        this.selection = selection;
    }
    @Override
    public final void onClick(View view) {
        androidx.media3.ui.c_2.l_2 adapter = owner;
                t0_2 currentPlayer = player;
                h1_2 group = mediaItem;
                androidx.media3.ui.c_2.k_2 track = selection;
                Objects.requireNonNull(adapter);
                // Starts from the player's current parameters and applies the override for this
                // group and track before anything else changes.
                currentPlayer.R(currentPlayer.P().b().f(new j1_2(group, com.google.common.collect.r_2.B(track.b))).h(track.a.E.F, false).a());
                adapter.r(track.c);
                // Closes the dialog only after the selection has been applied and recorded.
                adapter.this$0.P0.dismiss();
    }
}
