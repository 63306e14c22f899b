// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId (Firebase is not served); its Rpc reply parsing
// sits in app/player/ConsumerAdapter.then.
package com.google.firebase.iid;

public final class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }
}
