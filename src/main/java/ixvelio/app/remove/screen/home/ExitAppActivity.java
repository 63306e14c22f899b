/*
 * Shows a goodbye layout, then ends the whole task after CLOSE_DELAY_MS (800 ms) through a
 * main-looper post; a back press ends it at once. finishAndRemoveTask also removes the task from
 * recents.
 */
package ixvelio.app.remove.screen.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import ixvelio.app.remove.R;

/**
 * Shown after the exit interstitial: a short goodbye, then the task closes and leaves recents.
 */
public final class ExitAppActivity extends AppCompatActivity {
    public static final long CLOSE_DELAY_MS = 800L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_app);
        new Handler(Looper.getMainLooper()).postDelayed(this::finishAndRemoveTask, CLOSE_DELAY_MS);
    }

    @Override
    public void onBackPressed() {
        finishAndRemoveTask();
    }
}
