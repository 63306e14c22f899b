/*
 * Drives a RecyclerView list of detected objects, where each row shows the object's name with its
 * first letter capitalized, its accuracy as a percentage, a mask thumbnail and a removed or
 * selected style. Rows come from items, and each bound row gets an ObjectClickListener that calls
 * back into updateSelection and then selectionListener. Removal and selection are kept both as the
 * id sets removedIds and selectedIds and as flags on each model. updateRemovedFlags and
 * updateSelectedFlags copy the sets onto the flags, and the list must then be redrawn for bound
 * rows to change. Decoded masks are kept in bitmapCache by mask id, so each mask is decoded only
 * once.
 */
package app.detect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import databinding.ObjectItemListBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;
import ixvelio.app.remove.network.model.DetectObjectModel;

import utils.ImageUtils;

import com.bumptech.glide.request.RequestOptions;

public final class ObjectAdapter extends RecyclerView.Adapter {
    /**
     * Rows shown by the adapter; getItemCount and onBindViewHolder read only this list, so every
     * position is an index into it.
     */
    public List<DetectObjectModel> items = new ArrayList();
    public List<DetectObjectModel> allObjects = new ArrayList();
    /**
     * Starts out as the very same list object as items, so changes made through either reference
     * are seen by both until one field is reassigned.
     */
    public List<DetectObjectModel> shownObjects = items;
    
    /**
     * Decoded mask bitmaps keyed by mask id, filled lazily in onBindViewHolder; this class only
     * ever adds entries.
     */
    public Map<String, Bitmap> bitmapCache = new LinkedHashMap();
    
    /**
     * Optional callback that receives a mask id and its new selection state after a row click;
     * when it is null, clicks still update selection.
     */
    public Function2<? super String, ? super Boolean, Unit> selectionListener;
    
    /**
     * Mask ids of removed objects; clicks on these rows are ignored, and after updateRemovedFlags
     * they are drawn dimmed.
     */
    public Set<String> removedIds = new LinkedHashSet();
    
    public Set<String> selectedIds = new LinkedHashSet();
    
    public final class ObjectViewHolder extends RecyclerView.ViewHolder {
        public final ObjectItemListBinding binding;
        
        public ObjectViewHolder(ObjectItemListBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
    
    /**
     * Inflates one row without attaching it, because the RecyclerView attaches it itself, then
     * looks up each required child in turn. id is advanced before each lookup, so if any lookup
     * returns null, the exception names the first view that is missing.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View inflate = from.inflate(R.layout.object_item_list, parent, false);
        int id = R.id.imgCheck;
        ImageView checkImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgCheck);
        if (checkImage != null) {
            id = R.id.imgThum;
            ImageView imgThumb = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgThum);
            if (imgThumb != null) {
                id = R.id.tvRate;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvRate);
                if (textView != null) {
                    id = R.id.tvRemoved;
                    TextView textRemoved = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvRemoved);
                    if (textRemoved != null) {
                        id = R.id.tvTitle;
                        TextView textTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                        if (textTitle != null) {
                            id = R.id.vDim;
                            View viewDim = ViewBindings.findChildViewById(inflate, R.id.vDim);
                            if (viewDim != null) {
                                // The root ConstraintLayout is passed twice, as the root view and
                                // as itemLayout, so the click handler and the background colour
                                // cover the whole row.
                                ObjectItemListBinding binding = new ObjectItemListBinding((ConstraintLayout) inflate,
                                        checkImage, imgThumb, textView, textRemoved, textTitle, viewDim,
                                        (ConstraintLayout) inflate);
                                return new ObjectViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // id holds the first child view that could not be found
        String missingId = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @Override
    public int getItemCount() {
        return this.items.size();
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ObjectViewHolder holder = (ObjectViewHolder) viewHolder;
        final DetectObjectModel detectObjectModel = this.items.get(position);
        final TextView textView = holder.binding.tvTitle;
        String objectName = detectObjectModel.getObjectName();
        // capitalize the first letter of the object name
        if (objectName.length() > 0) {
            // Locale.ROOT keeps the result the same whatever the device language; an empty name is
            // left unchanged. Example: "cat" becomes "Cat".
            String upperFirst = String.valueOf(objectName.charAt(0)).toUpperCase(Locale.ROOT);
            objectName = String.valueOf(upperFirst) + objectName.substring(1);
        }
        textView.setText(objectName);
        TextView textRate = holder.binding.tvRate;
        // Accuracy is parsed as a fraction and scaled to a percent before formatting, so "0.87"
        // gives about 87; text that is not a number throws NumberFormatException.
        String accuracyText = holder.binding.rootView.getContext().getString(
                R.string.editor_detected_object_description_accurate,
                Float.parseFloat(detectObjectModel.getAccuracy()) * 100);
        textRate.setText(accuracyText);
        // A mask is decoded only the first time its id is seen, and later binds reuse the cached
        // bitmap.
        if (!this.bitmapCache.containsKey(detectObjectModel.getMaskId())) {
            final Map<String, Bitmap> bitmapCache = this.bitmapCache;
            final String maskId = detectObjectModel.getMaskId();
            final String maskImageBase64 = detectObjectModel.getMaskImageBase64();
            final Context context = holder.binding.rootView.getContext();
            final Bitmap maskBitmap = ImageUtils.base64ToBitmap(maskImageBase64, context);
            bitmapCache.put(maskId, maskBitmap);
        }
        final RequestManager requestManager = com.bumptech.glide.Glide.with(holder.binding.rootView);
        Bitmap bitmap = this.bitmapCache.get(detectObjectModel.getMaskId());
        // Loading through Glide ties the request to imgThum, so a load still pending from the
        // row's previous item is replaced.
        new RequestBuilder<Drawable>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(bitmap)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(holder.binding.imgThum);
        int textColor;
        // Removed rows show the removed label and the dim overlay, hide the check icon (4 is
        // View.INVISIBLE, which keeps its space) and grey the title; other rows reverse all three
        // and use black text.
        if (detectObjectModel.isRemoved()) {
            holder.binding.tvRemoved.setVisibility(0);
            holder.binding.vDim.setVisibility(0);
            holder.binding.imgCheck.setVisibility(4);
            Context context = holder.binding.rootView.getContext();
            textColor = androidx.core.content.ContextCompat.getColor(context, R.color.light_gray);
        }
        else {
            holder.binding.tvRemoved.setVisibility(4);
            holder.binding.vDim.setVisibility(4);
            holder.binding.imgCheck.setVisibility(0);
            Context context = holder.binding.rootView.getContext();
            textColor = androidx.core.content.ContextCompat.getColor(context, R.color.black);
        }
        textView.setTextColor(textColor);
        // Both branches set the icon and the background, so a recycled view never keeps the look
        // of its previous item.
        if (detectObjectModel.isSelected()) {
            holder.binding.imgCheck.setImageResource(R.drawable.ic_object_selected);
            holder.binding.itemLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(holder.binding.itemLayout.getContext(), R.color.light_blue));
        }
        else {
            holder.binding.imgCheck.setImageResource(R.drawable.ic_object_unselect);
            holder.binding.itemLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(holder.binding.itemLayout.getContext(), R.color.white));
        }
        ConstraintLayout itemLayout = holder.binding.itemLayout;
        itemLayout.setOnClickListener(new ObjectClickListener(this, detectObjectModel, position));
    }
    
    /**
     * Copies removedIds onto each item's removed flag; it sends no change notification, so callers
     * must redraw afterwards.
     */
    public final void updateRemovedFlags() {
        for (final DetectObjectModel detectObjectModel : this.items) {
            detectObjectModel.setRemoved(this.removedIds.contains(detectObjectModel.getMaskId()));
        }
    }
    
    public final void updateSelectedFlags() {
        for (final DetectObjectModel detectObjectModel : this.items) {
            detectObjectModel.setSelected(this.selectedIds.contains(detectObjectModel.getMaskId()));
        }
    }
    
    /**
     * Records the new state in selectedIds, then sets the flag on every item with that mask id and
     * redraws only those rows. Example: with mask ids [a, b, a] and maskId a, rows 0 and 2 are
     * refreshed.
     */
    public final void updateSelection(final String maskId, final boolean selected) {
        final Set<String> selectedIds = this.selectedIds;
        if (selected) {
            selectedIds.add(maskId);
        }
        else {
            selectedIds.remove(maskId);
        }
        int index = 0;
        for (final DetectObjectModel detectObjectModel : this.items) {
            final int nextIndex = index + 1;
            if (Intrinsics.areEqual(detectObjectModel.getMaskId(), maskId)) {
                detectObjectModel.setSelected(selected);
                this.notifyItemRangeChanged(index, 1, null);
            }
            index = nextIndex;
        }
    }
}
