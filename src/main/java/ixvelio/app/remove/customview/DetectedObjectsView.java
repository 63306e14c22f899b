/*
 * A FrameLayout holding the detected-objects list. objects is the very list the adapter calls
 * allObjects, so adding to it changes what setFilter reads. setFilter rebuilds the adapter's
 * shownObjects from that list, refreshes the adapter's removed and selected flags, and recolors
 * the tabs. The tabs, the close button and row selection are wired to listener classes built with
 * this view, and those classes decide when the on... callbacks run.
 */
package ixvelio.app.remove.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.detect.ObjectAdapter;
import app.remove.listener.BannerClickListener;
import app.remove.listener.ObjectSelectCallback;
import app.remove.listener.TierClickListener;
import app.ui.handlers.ClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ixvelio.app.remove.R;
import ixvelio.app.remove.network.model.DetectObjectModel;
import ixvelio.app.remove.network.model.ObjectType;

/**
 * The list of objects the AI scan found, with a People and an Other tab. objects (also the
 * adapter's allObjects) holds every object; the adapter shows those of selectedType. A tap on a
 * row toggles its selection and is passed on through onObjectSelect.
 */
public class DetectedObjectsView extends FrameLayout {
    /** The list's adapter. */
    public final ObjectAdapter objectAdapter = new ObjectAdapter();
    /** Every detected object (the adapter's allObjects). */
    public final List<DetectObjectModel> objects = objectAdapter.allObjects;
    /**
     * Starts on the People tab, and the constructor's updateTabs colors that tab as selected.
     */
    public ObjectType selectedType = ObjectType.person;
    /** Runs before the People tab is selected. */
    public Function0<Unit> onTypeChanged;
    /** Runs before the Other tab is selected. */
    public Function0<Unit> onOtherSelected;
    /** The close button. */
    public Function0<Unit> onClearCallback;
    private Function2<String, Boolean, Unit> onObjectSelect;

    private final TextView title;
    private final TextView tabPeople;
    private final TextView tabOther;

    public DetectedObjectsView(Context context) {
        this(context, null);
    }

    public DetectedObjectsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_detected_objects, this, true);
        title = findViewById(R.id.tvObjectsTitle);
        tabPeople = findViewById(R.id.tabPeople);
        tabOther = findViewById(R.id.tabOther);
        RecyclerView list = findViewById(R.id.rvObjects);
        list.setLayoutManager(new ScrollCenterLayoutManager(context, RecyclerView.VERTICAL, false, 0));
        list.setAdapter(objectAdapter);
        objectAdapter.selectionListener = new ObjectSelectCallback(this);
        tabPeople.setOnClickListener(new ClickHandler(this, 1));
        tabOther.setOnClickListener(new BannerClickListener(this, 0));
        findViewById(R.id.btnCloseObjects).setOnClickListener(new TierClickListener(this, 0));
        // The title shows a count of zero until setCount is called. The count is never taken from
        // objects, so callers must keep it in step.
        setCount(0);
        updateTabs();
    }

    public Function2<String, Boolean, Unit> getOnObjectSelect() {
        return onObjectSelect;
    }

    public void setOnObjectSelect(Function2<String, Boolean, Unit> onObjectSelect) {
        this.onObjectSelect = onObjectSelect;
    }

    public void setCount(int count) {
        title.setText(getResources().getString(R.string.editor_objects_count, count));
    }

    /** Shows the objects of one type: person, or everything else for other. */
    public void setFilter(ObjectType type) {
        selectedType = type;
        // shownObjects is cleared and refilled in place, so the adapter keeps the same list
        // object.
        List<DetectObjectModel> shown = objectAdapter.shownObjects;
        shown.clear();
        for (DetectObjectModel object : objectAdapter.allObjects) {
            // Compares the object's type string with the enum's name. A type that is not exactly
            // "person" goes to the Other tab, e.g. "dog", or "Person" with a capital letter.
            boolean isPerson = ObjectType.person.name().equals(object.getType());
            // The People filter keeps persons. Any other type passed here keeps all non-persons,
            // so every non-person type acts as Other.
            if ((type == ObjectType.person) == isPerson) {
                shown.add(object);
            }
        }
        objectAdapter.updateRemovedFlags();
        objectAdapter.updateSelectedFlags();
        // The whole filtered list may change, so every row is redrawn.
        objectAdapter.notifyDataSetChanged();
        updateTabs();
    }

    private void updateTabs() {
        // The selected tab gets the accent color and the other tab gets white. The Other tab is
        // marked only when selectedType is exactly other.
        int selected = getResources().getColor(R.color.editor_accent);
        int normal = getResources().getColor(R.color.white);
        tabPeople.setTextColor(selectedType == ObjectType.person ? selected : normal);
        tabOther.setTextColor(selectedType == ObjectType.other ? selected : normal);
    }
}
