/*
 * Holds one target object and implements five unrelated callback interfaces, and each method casts
 * the target to the type it expects. The target must be a RestyleActivity for onActivityResult, a
 * RemoveObjectsDialog for onClick, a SQLiteEventStore for apply, an AnalyticsListener.EventTime
 * for invoke and a FirebaseInstanceId for then. Calling a method whose cast does not match the
 * target throws ClassCastException.
 */
package app.player;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

import java.io.IOException;
import java.util.Objects;

import androidx.media3.exoplayer.analytics.AnalyticsListener;
import app.remove.dialog.RemoveObjectsDialog;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import selection.SelectionListener;
import services.ServiceItemModel_;
import services.ServiceModel;
import ixvelio.app.remove.screen.restyle.RestyleActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import androidx.media3.common.util.ListenerSet;

public final class ConsumerAdapter
        implements ListenerSet.Event, SQLiteEventStore.Function, Continuation, OnModelClickListener,
        ActivityResultCallback {
    /**
     * Shared by every callback method; its runtime type decides which of those methods can be
     * used.
     */
    public final Object target;

    public ConsumerAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        RestyleActivity activity = (RestyleActivity) this.target;
        ActivityResult result = (ActivityResult) obj;
        // Only result code -1 reloads the view model; every other code is ignored.
        if (result.getResultCode() == -1) {
            activity.getViewModel().reload();
        }
    }

    @Override
    public final void onClick(EpoxyModel model, Object parentView, View clickedView, int position) {
        RemoveObjectsDialog dialog = (RemoveObjectsDialog) target;
        ServiceItemModel_ itemModel = (ServiceItemModel_) model;
        ServiceModel.Holder holder = (ServiceModel.Holder) parentView;
        String service = itemModel.getItem().getService();
        // With no listener set, the click does nothing.
        SelectionListener selectionListener = dialog.selectionListener;
        if (selectionListener != null) {
            RemoveObjectsDialog.Option option = null;
            // Scans the options in order for the first whose value equals the clicked item's
            // service; Objects.equals lets a null service match a null value.
            RemoveObjectsDialog.Option[] values = RemoveObjectsDialog.Option.values();
            int index = 0;
            int length = values.length;
            while (true) {
                if (index >= length) {
                    break;
                } else {
                    RemoveObjectsDialog.Option option2 = values[index];
                    index++;
                    if (Objects.equals(option2.value, service)) {
                        option = option2;
                        break;
                    }
                }
            }
            if (option == null) {
                // A service with no matching option falls back to REMOVE_OBJECTS, so the listener
                // always receives an option.
                option = RemoveObjectsDialog.Option.REMOVE_OBJECTS;
            }
            selectionListener.onSelected(option);
        }
    }

    @Override
    public final Object apply(Object obj) {
        SQLiteEventStore store = (SQLiteEventStore) this.target;
        Cursor cursor = (Cursor) obj;
        Objects.requireNonNull(store);

        // Each row supplies an int from column 0 and a string from column 1, recorded as a dropped
        // event with reason MAX_RETRIES_REACHED; the method always returns null.
        while (cursor.moveToNext()) {
            int i = cursor.getInt(0);
            String string = cursor.getString(1);
            store.recordLogEventDropped(i, LogEventDropped.Reason.MAX_RETRIES_REACHED, string);
        }
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        // Here the target is the event time, which is forwarded to each listener's onEvent.
        AnalyticsListener.EventTime eventInfo = (AnalyticsListener.EventTime) this.target;
        ((AnalyticsListener) obj).onEvent(eventInfo);
    }

    @Override
    public final Object then(Task task) {
        try {
            Objects.requireNonNull((FirebaseInstanceId) this.target);
            // getResult rethrows an IOException from the task; a missing bundle is reported as
            // SERVICE_NOT_AVAILABLE.
            Bundle bundle = (Bundle) task.getResult(IOException.class);
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // Returns registration_id, or else unregistered. If both are absent, an error of RST
            // becomes INSTANCE_ID_RESET, any other error text becomes the exception message, and
            // no error at all gives SERVICE_NOT_AVAILABLE.
            String string = bundle.getString("registration_id");
            if (string == null) {
                string = bundle.getString("unregistered");
                if (string == null) {
                    String error = bundle.getString("error");
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    bundle.toString();
                    new Throwable();
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return string;
        } catch (Throwable thrown) {
            // Every throwable, including the checked IOExceptions above, leaves through
            // sneakyThrow, since this override declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the given throwable unchanged, including checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
