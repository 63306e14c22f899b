// Stand-in name for the Facebook SDK's ProfileManager (not served): Companion.getInstance() = the shared manager,
// setProfile(profile, writeToCache) makes it the current profile (there is no cache here).
package profile;

public final class ProfileManager {
    public static final Companion Companion = new Companion();
    private static final ProfileManager shared = new ProfileManager();

    private Profile currentProfile;

    private ProfileManager() {
    }

    public void setProfile(Profile profile, boolean writeToCache) {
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
