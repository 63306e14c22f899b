/*
 * Handles a click on one detected-object row. If the object's mask id is not in the adapter's
 * removedIds, it flips that row's selection through ObjectAdapter.updateSelection, then reports
 * the mask id and the new state to selectionListener if one is set.
 */
package app.detect;

import android.view.View;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ixvelio.app.remove.network.model.DetectObjectModel;

public final class ObjectClickListener implements View.OnClickListener {
    public final ObjectAdapter adapter;
    public final DetectObjectModel model;
    public final int position;

    @Override
    public final void onClick(View view) {
         ObjectAdapter objectAdapter = this.adapter;
         DetectObjectModel obj = this.model;
         int pos = this.position;
         Set<String> set = objectAdapter.removedIds;
         String maskId = obj.getMaskId();
         // removed objects can no longer be toggled
         if (set.contains(maskId)) {
             return;
         }
         // The new state is the opposite of the flag on items at the captured position, read at
         // click time. Example: a row that is currently unselected becomes selected.
         Boolean selected = Boolean.valueOf(!objectAdapter.items.get(pos).isSelected());
         boolean isSelected = selected.booleanValue();
         objectAdapter.updateSelection(obj.getMaskId(), isSelected);
         Function2<? super String, ? super Boolean, Unit> listener = objectAdapter.selectionListener;
         if (listener != null) {
             listener.invoke(obj.getMaskId(), selected);
         }
    }

    public ObjectClickListener(ObjectAdapter objectAdapter, DetectObjectModel detectObjectModel, int position) {
        this.adapter = objectAdapter;
        this.model = detectObjectModel;
        this.position = position;
    }
}
