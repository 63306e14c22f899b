// Stand-in name for the Facebook SDK's Utility (not served): a_2 = GraphMeRequestWithCacheCallback
// (b = onSuccess with the /me answer, a = onFailure).
package com.facebook.internal;

import org.json.JSONObject;

import profile.RequestError;

public final class v_2 {
    private v_2() {
    }

    public interface a_2 {
        void b(JSONObject userInfo);

        void a(RequestError error);
    }
}
