// Stand-in for the Facebook SDK's Profile (not served): Companion = its companion object, TAG = its log tag; the
// constructor keeps the /me fields.
package com.facebook;

import android.net.Uri;

public final class Profile {
    public static final Companion Companion = new Companion();
    public static final String TAG = "Profile";

    public final String id;
    public final String firstName;
    public final String middleName;
    public final String lastName;
    public final String name;
    public final Uri linkUri;
    public final Uri pictureUri;

    public Profile(String id, String firstName, String middleName, String lastName, String name, Uri linkUri, Uri pictureUri) {
        this.id = id;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.name = name;
        this.linkUri = linkUri;
        this.pictureUri = pictureUri;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
