/*
 * Wraps the larger native ad layout, whose root is a NativeAdView, exposing its headline, body,
 * icon, call-to-action button and the groupContent container. bind looks every view up under the
 * given root and stops at the first one missing. Only after that does it cast the root and build
 * the binding; the constructor alone accepts its arguments unchecked.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.gms.ads.nativead.NativeAdView;
import ixvelio.app.remove.R;

/**
 * View binding for layout/view_picker_native_ad.xml: a NativeAdView with the ad's headline, body, call to action and
 * icon, inside groupContent (hidden until an ad is bound).
 */
public class NativeAdBinding {
    public final NativeAdView rootView;
    public final TextView body;
    public final Button callToAction;
    public final LinearLayout groupContent;
    public final TextView headline;
    public final ImageView icon;

    public NativeAdBinding(NativeAdView rootView, TextView body, Button callToAction, LinearLayout groupContent,
            TextView headline, ImageView icon) {
        this.rootView = rootView;
        this.body = body;
        this.callToAction = callToAction;
        this.groupContent = groupContent;
        this.headline = headline;
        this.icon = icon;
    }

    public NativeAdView getRoot() {
        return rootView;
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static NativeAdBinding bind(View root) {
        TextView body = root.findViewById(R.id.body);
        Button callToAction = root.findViewById(R.id.callToAction);
        LinearLayout groupContent = root.findViewById(R.id.groupContent);
        TextView headline = root.findViewById(R.id.headline);
        ImageView icon = root.findViewById(R.id.icon);
        // ids and views must keep the same length and order, since index i pairs a view with the
        // ID named in its error. With headline and icon both missing, the loop stops at index 3
        // and names headline.
        int[] ids = {R.id.body, R.id.callToAction, R.id.groupContent, R.id.headline, R.id.icon};
        View[] views = {body, callToAction, groupContent, headline, icon};
        for (int i = 0; i < ids.length; i++) {
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new NativeAdBinding((NativeAdView) root, body, callToAction, groupContent, headline, icon);
    }
}
