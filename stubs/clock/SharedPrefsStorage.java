// Stand-in name for kronos-android's SharedPreferenceSyncResponseCache: hands on to it.
package clock;

import android.content.SharedPreferences;

import com.lyft.kronos.SyncResponseCache;
import com.lyft.kronos.internal.SharedPreferenceSyncResponseCache;

public final class SharedPrefsStorage implements SyncResponseCache {
    private final SharedPreferenceSyncResponseCache real;

    public SharedPrefsStorage(SharedPreferences sharedPreferences) {
        this.real = new SharedPreferenceSyncResponseCache(sharedPreferences);
    }

    @Override public long getCurrentTime() { return real.getCurrentTime(); }
    @Override public void setCurrentTime(long value) { real.setCurrentTime(value); }
    @Override public long getElapsedTime() { return real.getElapsedTime(); }
    @Override public void setElapsedTime(long value) { real.setElapsedTime(value); }
    @Override public long getCurrentOffset() { return real.getCurrentOffset(); }
    @Override public void setCurrentOffset(long value) { real.setCurrentOffset(value); }
    @Override public void clear() { real.clear(); }
}
