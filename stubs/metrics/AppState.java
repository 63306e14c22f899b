// Stand-in name for Firebase Performance's ApplicationProcessState (Firebase is not served): whether the app was in the foreground when a metric was taken.
package metrics;

public enum AppState {
    APPLICATION_PROCESS_STATE_UNKNOWN,
    FOREGROUND,
    BACKGROUND,
    FOREGROUND_BACKGROUND
}
