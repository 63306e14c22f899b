/*
 * Fills one text view with the app's package name, its version name read from the package manager,
 * and the device maker, model and API level. The screen has no other controls.
 */
package ixvelio.app.remove.screen.developer;

import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ixvelio.app.remove.R;

/**
 * Developer screen of non-production builds (opened by three quick taps on the home enhance
 * anchor): build and device facts.
 */
public final class DeveloperActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer);
        TextView info = findViewById(R.id.tvDeveloperInfo);
        String version;
        // Any failure while reading the package info shows "?" as the version instead of closing
        // the screen with an error.
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            version = "?";
        }
        info.setText("Package: " + getPackageName() + "\nVersion: " + version
                + "\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL + " (API " + Build.VERSION.SDK_INT + ")");
    }
}
