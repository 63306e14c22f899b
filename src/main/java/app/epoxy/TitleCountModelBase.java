/*
 * Binds a header row that shows a title, an optional count and an optional suffix icon. title and
 * imageCount must both be set before bind, which throws UninitializedPropertyAccessException
 * naming whichever one is null. An empty imageCount hides the count view (8 is View.GONE) instead
 * of showing blank text.
 */
package app.epoxy;

import android.widget.ImageView;
import android.widget.TextView;

import app.ui.util.ViewHolderBase;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import ixvelio.app.remove.R;

public abstract class TitleCountModelBase extends EpoxyModelWithHolder<TitleCountModelBase.TitleCountHolder> {

  public CharSequence title;

  public String imageCount;

  // -1 means no suffix icon
  public int iconRes = -1;

  /**
   * The count is read twice, once to choose its visibility and once to set its text. Example:
   * imageCount "12" shows 12, and imageCount "" hides the count.
   */
  @Override
  public void bind(TitleCountHolder holder) {
    TextView titleView = (TextView) holder.titleView.getValue(holder,
            TitleCountHolder.$$delegatedProperties[0]);
    CharSequence charSequence = this.title;
    if (charSequence != null) {
      titleView.setText(charSequence);

      TextView countView = (TextView) holder.countView.getValue(holder,
              TitleCountHolder.$$delegatedProperties[1]);
      String str = this.imageCount;
      if (str == null) {
        Intrinsics.throwUninitializedPropertyAccessException("imageCount");
        throw null;
      }
      countView.setVisibility(str.length() > 0 ? 0 : 8);

      TextView countView2 = (TextView) holder.countView.getValue(holder,
              TitleCountHolder.$$delegatedProperties[1]);
      String str2 = this.imageCount;
      if (str2 != null) {
        countView2.setText(str2);

        ((ImageView) holder.iconView.getValue(holder, TitleCountHolder.$$delegatedProperties[2]))
                .setVisibility(this.iconRes != -1 ? 0 : 8);
        // Icon visibility and image both follow iconRes: any value other than -1 is set as the
        // icon's resource, while -1 hides the icon with GONE and never calls setImageResource.
        if (this.iconRes != -1) {
          ((ImageView) holder.iconView.getValue(holder,
                  TitleCountHolder.$$delegatedProperties[2])).setImageResource(this.iconRes);
          return;
        }
        return;
      }
      Intrinsics.throwUninitializedPropertyAccessException("imageCount");
      throw null;
    }
    Intrinsics.throwUninitializedPropertyAccessException("title");
    throw null;
  }

  public static final class TitleCountHolder extends ViewHolderBase {

    /**
     * bind relies on the order of entries in $$delegatedProperties (title, count, icon) when it
     * passes index 0, 1 or 2 to getValue.
     */
    public final ReadOnlyProperty titleView = bindView(R.id.tvLabel);

    public final ReadOnlyProperty countView = bindView(R.id.tvCount);

    public final ReadOnlyProperty iconView = bindView(R.id.ivSuffix);

    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{
            new PropertyReference1Impl(TitleCountHolder.class, "title",
                    "getTitle()Landroid/widget/TextView;", 0),
            new PropertyReference1Impl(TitleCountHolder.class, "imageCount",
                    "getImageCount()Landroid/widget/TextView;", 0),
            new PropertyReference1Impl(TitleCountHolder.class, "iconSuffix",
                    "getIconSuffix()Landroid/widget/ImageView;", 0)};
  }
}
