package app.ui.handlers;

import android.view.View;

/**
 * Row click in the playback speed list. index is the row's position in e.
 */
public final class PlaybackSpeedClickListener implements View.OnClickListener {
   public final androidx.media3.ui.c_2.e_2 parent;
   public final int index;

   public PlaybackSpeedClickListener(androidx.media3.ui.c_2.e_2 parent, int index) {
      this.parent = parent;
      this.index = index;
   }

   @Override
   public final void onClick(View view) {
      androidx.media3.ui.c_2.e_2 adapter = this.parent;
      int position = this.index;
      // Picking the row already at f skips b and only closes the popup.
      if (position != adapter.f) {
         androidx.media3.ui.c_2.b(adapter.this$0, adapter.e[position]);
      }

      adapter.this$0.P0.dismiss();
   }
}
