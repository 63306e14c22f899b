/*
 * Lambda with no arguments that resets the rotation of the add-photo button held in the home
 * activity's view binding.
 */
package home.actions;

import databinding.HomeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.customview.RotationFloatingActionButton;
import ixvelio.app.remove.screen.home.HomeActivity;

public final class ResetFabAction extends Lambda implements Function0 {
    public final HomeActivity activity;

    public ResetFabAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        HomeBinding homeBinding = this.activity.binding;
        // The binding must be set before invoke runs; if it is still null, the call throws
        // UninitializedPropertyAccessException instead of returning.
        if (homeBinding != null) {
            RotationFloatingActionButton rotationFloatingActionButton = homeBinding.vAddPhoto;
            // A missing button is skipped without error, unlike a missing binding.
            if (rotationFloatingActionButton != null) {
                rotationFloatingActionButton.resetRotation();
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
