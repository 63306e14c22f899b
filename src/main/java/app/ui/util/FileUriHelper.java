package app.ui.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

import java.io.File;

/**
 * Small helpers: null-safe Boolean checks, file URIs and the network state.
 */
public final class FileUriHelper {
    private FileUriHelper() {
    }

    /** True only for a non-null TRUE; null counts as false. */
    public static boolean isTrue(Boolean value) {
        return value != null && value;
    }

    /**
     * A long processing step (enhance) finished: the interstitial preloaded for it (ENHANCING) is
     * shown if one is ready; nothing happens otherwise.
     */
    public static void onProcessingDone(android.app.Activity activity) {
        // The completion callback does nothing and returns Unit.
        ixvelio.app.remove.repository.AdsService.INSTANCE.showInterstitialAd(activity,
                ixvelio.app.remove.repository.AdsService.AdsPosition.ENHANCING, () -> kotlin.Unit.INSTANCE);
    }

    /** A file:// URI for a file the app wrote. */
    public static Uri getFileUri(Context context, File file) {
        return Uri.fromFile(file);
    }

    /** Whether the active network reaches the internet. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service, the answer is no network.
        if (manager == null) {
            return false;
        }
        // With no active network the capabilities come back null, and the result is false.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // NET_CAPABILITY_INTERNET says the network should reach the internet, not that the
        // connection was validated.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Deletes the files left in the app's cache directory (earlier working copies). */
    public static void clearCache(Context context) {
        File[] files = context.getCacheDir().listFiles();
        // listFiles returns null when the directory cannot be read, and then nothing is deleted.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Only regular files at the top level are deleted; subdirectories and their contents
            // stay.
            if (file.isFile()) {
                file.delete();
            }
        }
    }
}
