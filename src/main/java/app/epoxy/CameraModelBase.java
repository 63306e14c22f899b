/*
 * Camera tile model whose holder keeps the inflated root view and whose bind attaches
 * clickListener to it; bind throws UninitializedPropertyAccessException if the holder has not yet
 * been given a view.
 */
package app.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.t_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class CameraModelBase extends t_2<CameraModelBase.CameraHolder> {
    public View.OnClickListener clickListener;

    public static final class CameraHolder extends EpoxyHolder {

        public View root;

        @Override
        public void bindView(View view) {
            root = view;
        }
    }


    @Override
    public void bind(CameraHolder cameraHolder) {
        CameraHolder holder = cameraHolder;

        View view = holder.root;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("root");
            throw null;
        }
        view.setOnClickListener(this.clickListener);
    }
}
