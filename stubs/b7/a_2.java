// Stand-in name for the HTTP inspector interceptor built with its Kotlin default arguments (context, collector, max length, redacted headers, body flag, mask): see inspector.HttpInspector.
package b7;

import android.content.Context;

public class a_2 extends inspector.HttpInspector {
    /**
     * All arguments are ignored; Kotlin's default-argument constructor would pass on those the
     * mask does not mark.
     */
    public a_2(Context context, Object collector, Object maxContentLength, Object headersToRedact, Object alwaysReadResponseBody, int mask) {
    }
}
