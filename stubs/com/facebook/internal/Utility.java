// Stand-in for the Facebook SDK's Utility (not served): only its GraphMeRequestWithCacheCallback (onSuccess with
// the /me answer, onFailure with the error).
package com.facebook.internal;

import org.json.JSONObject;

import com.facebook.FacebookException;

public final class Utility {
    private Utility() {
    }

    public interface GraphMeRequestWithCacheCallback {
        void onSuccess(JSONObject userInfo);

        void onFailure(FacebookException error);
    }
}
