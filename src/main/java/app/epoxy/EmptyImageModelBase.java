/*
 * Binds the empty-image placeholder by attaching clickListener to its add-photo layout, which the
 * holder exposes as a delegated property read through the single entry in $$delegatedProperties.
 */
package app.epoxy;

import android.view.View;
import android.widget.LinearLayout;

import app.ui.util.ViewHolderBase;

import com.airbnb.epoxy.t_2;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import ixvelio.app.remove.R;

public abstract class EmptyImageModelBase extends t_2<EmptyImageModelBase.EmptyImageHolder> {

  public View.OnClickListener clickListener;

  public static final class EmptyImageHolder extends ViewHolderBase {

    public final ReadOnlyProperty addPhotoView = bindView(R.id.vAddPhoto);

    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{
            new PropertyReference1Impl(EmptyImageHolder.class, "ibAddPhoto",
                    "getIbAddPhoto()Landroid/widget/LinearLayout;", 0)};
  }

  @Override
  public void bind(EmptyImageHolder holder) {
    LinearLayout linearLayout = (LinearLayout) holder.addPhotoView.getValue(holder,
            EmptyImageHolder.$$delegatedProperties[0]);
    // A null clickListener clears any listener left on the view by an earlier bind.
    linearLayout.setOnClickListener(this.clickListener);
  }
}
