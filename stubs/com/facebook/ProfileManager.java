// Stand-in for the Facebook SDK's ProfileManager (not served): Companion.getInstance() = the shared manager,
// setCurrentProfile(profile, writeToCache) makes it the current profile (there is no cache here).
package com.facebook;

public final class ProfileManager {
    public static final Companion Companion = new Companion();
    private static final ProfileManager shared = new ProfileManager();

    private Profile currentProfile;

    private ProfileManager() {
    }

    public void setCurrentProfile(Profile profile, boolean writeToCache) {
        // writeToCache is ignored here, where the SDK would also cache the profile.
        currentProfile = profile;
    }

    public static final class Companion {
        private Companion() {
        }

        public ProfileManager getInstance() {
            return shared;
        }
    }
}
