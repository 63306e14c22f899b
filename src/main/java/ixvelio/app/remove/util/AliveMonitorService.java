/*
 * Bound service that keeps no state of its own and, when the app's task is removed, logs the event
 * and clears the first_launch preference.
 */
package ixvelio.app.remove.util;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.IxveLioApplication;

public final class AliveMonitorService extends Service {
    /**
     * The binder has no methods, so clients that bind can only watch the connection.
     */
    public final LocalBinder binder = new LocalBinder();

    public final class LocalBinder extends Binder {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int i, int startId) {
        // If the system kills the service, it is not recreated unless start intents are pending.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent intent) {
        Timber.Forest appLogger = Timber.Forest;
        appLogger.tag("LogService");
        appLogger.d((Throwable) null, "onTaskRemoved");
        Context context = IxveLioApplication.instance;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        // apply writes first_launch as false asynchronously, before the superclass handles the
        // task removal.
        context.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit().putBoolean("first_launch", false).apply();
        super.onTaskRemoved(intent);
    }
}
