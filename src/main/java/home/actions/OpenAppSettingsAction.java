/*
 * Lambda with no arguments that opens the system settings page showing this app's details,
 * addressed by a package URI built from the activity's package name.
 */
package home.actions;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.home.HomeActivity;

public final class OpenAppSettingsAction extends Lambda implements Function0 {
    public final HomeActivity activity;

    public OpenAppSettingsAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // With a null fragment the URI has the form package:<name>, which is the form the
        // details-settings action reads to pick the app.
        Uri fromParts = Uri.fromParts("package", this.activity.getPackageName(), null);
        Intrinsics.checkNotNullExpressionValue(fromParts, "fromParts(\"package\", packageName, null)");
        intent.setData(fromParts);
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
