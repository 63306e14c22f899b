// Stand-in name for Firebase's FirebaseInstanceId (Firebase is not served); its Rpc reply parsing sits in app/player/ConsumerAdapter.then.
package messaging;

public final class InstanceId {
    private static final InstanceId INSTANCE = new InstanceId();

    public static InstanceId getInstance() {
        return INSTANCE;
    }
}
