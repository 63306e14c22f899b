/*
 * Turns the JSON from a Graph "me" request into the current Profile, releases resources handed to
 * it, and supplies the value of the current settings. Shared static instances, a scheduler and a
 * handler factory are exposed alongside it.
 */
package profile;

import android.net.Uri;

import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.ProfileManager;
import com.facebook.internal.Utility;

import rb.Flag;
import rb.Flags;
import rb.ValueSupplier;

import settings.SettingsHolder;

import org.json.JSONObject;

import runtime.Disposer;
import runtime.HandlerFactory;
import runtime.Releasable;
import runtime.Scheduler;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileFetcher implements Utility.GraphMeRequestWithCacheCallback, Disposer, ValueSupplier {
    public static final ProfileFetcher callback = new ProfileFetcher();

    public static final Scheduler scheduler = new Scheduler(1);

    public static final HandlerFactory handlerFactory = new HandlerFactory(0);

    public static final ProfileFetcher fallbackCallback = new ProfileFetcher();

    @Override
    public void onSuccess(JSONObject userInfo) {
        Uri uri = null;
        // optString returns an empty string rather than null for a missing key, so this early
        // return only happens when userInfo itself is null.
        String id = userInfo == null ? null : userInfo.optString("id");
        if (id == null) {
            Profile.Companion companion = Profile.Companion;
            String tag = Profile.TAG;
            return;
        }
        String link = userInfo.optString("link");
        // The explicit null default leaves pictureUri null when the key is absent, so the picture
        // Uri stays null, while "link" falls back to an empty string and is always parsed.
        String pictureUri = userInfo.optString("profile_picture", null);
        Profile profile = new Profile(id, userInfo.optString("first_name"), userInfo.optString("middle_name"), userInfo.optString("last_name"), userInfo.optString("name"), link != null ? Uri.parse(link) : null, pictureUri != null ? Uri.parse(pictureUri) : uri);
        Profile.Companion companion = Profile.Companion;
        ProfileManager.Companion.getInstance().setCurrentProfile(profile, true);
    }

    @Override
    public void onFailure(FacebookException error) {
        Profile.Companion companion = Profile.Companion;
        String tag = Profile.TAG;
        // The message is built but not emitted anywhere
        Intrinsics.stringPlus("Got unexpected exception: ", error);
    }

    @Override
    public void dispose(Object resource) {
        ((Releasable) resource).release();
    }

    @Override
    public Object get() {
        Flag state = Flags.DEFAULT;
        return SettingsHolder.INSTANCE.get().value();
    }
}
