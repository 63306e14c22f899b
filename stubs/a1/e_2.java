// Stand-in name for Firebase's ktx object holder: H is com.google.firebase.ktx.Firebase (the receiver of Firebase.analytics).
package a1;

import com.google.firebase.ktx.Firebase;

public final class e_2 {
    public static final Firebase H = Firebase.INSTANCE;

    private e_2() {
    }
}
