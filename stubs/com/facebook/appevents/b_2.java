// Stand-in name for the Facebook SDK's purchase-logging callback object (F = the shared one).
package com.facebook.appevents;

public final class b_2 {
    public static final b_2 F = new b_2();

    private b_2() {
    }
}
