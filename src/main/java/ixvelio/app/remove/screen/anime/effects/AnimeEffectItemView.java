/*
 * Shows one effect tile in a frame: the constructor inflates the item layout into this view and
 * keeps its thumbnail, name and badge views. Callers set an effect and a click listener, then call
 * bind(), which copies both onto those views in one pass. Because nothing is drawn until bind()
 * runs, a reused tile keeps its old content until it is bound again. A null effect gives an empty
 * name, a hidden badge and the placeholder image.
 */
package ixvelio.app.remove.screen.anime.effects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ixvelio.app.remove.R;
import ixvelio.app.remove.data.Effect;

/**
 * One anime style in the effect list (and the tutorial's sample item): its thumbnail, name and a
 * PRO badge for premium styles. The setters only store; {@link #bind()} / {@link #refresh()} push the
 * stored effect and listener to the views.
 */
public final class AnimeEffectItemView extends FrameLayout {
    private Effect effect;
    private View.OnClickListener clickListener;
    private final ImageView thumbnail;
    private final TextView name;
    private final TextView pro;

    public AnimeEffectItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the parent attaches the layout's views as children of this frame, which
        // is why the findViewById calls below can find them on this view.
        LayoutInflater.from(context).inflate(R.layout.view_anime_effect_item, this);
        thumbnail = findViewById(R.id.effectThumbnail);
        name = findViewById(R.id.effectName);
        pro = findViewById(R.id.effectPro);
    }

    public Effect getEffect() {
        return effect;
    }

    public void setEffect(Effect effect) {
        this.effect = effect;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /** Shows the stored effect and wires the stored click listener. */
    public void bind() {
        Effect current = effect;
        // A missing effect or name still sets an empty label, so a reused tile never keeps the
        // previous effect's name.
        name.setText(current != null && current.getName() != null ? current.getName() : "");
        // GONE rather than INVISIBLE, so a non-premium tile does not keep empty space where the
        // badge would be.
        pro.setVisibility(current != null && current.isPremium() ? View.VISIBLE : View.GONE);
        String url = current != null ? current.getThumbnailUrl() : null;
        // A null effect, a null URL and an empty URL all fall back to the local placeholder, and
        // no image request is made.
        if (url == null || url.isEmpty()) {
            thumbnail.setImageResource(R.drawable.ic_image_place_holder);
        } else {
            // The style's thumbnail, through the app's image loader (placeholder until it is decoded).
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(getContext());
            request.data = url;
            request.placeholderResId = R.drawable.ic_image_place_holder;
            request.target(thumbnail);
            coil.Coil.imageLoader(getContext()).enqueue(request.build());
        }
        // Setting a null listener does not by itself make a view non-clickable, so clickability is
        // set from the listener next; a tile without a listener then takes no taps.
        setOnClickListener(clickListener);
        setClickable(clickListener != null);
    }
}
