// Stand-in for Firebase Performance's com.google.firebase.perf.v1.NetworkRequestMetric (Firebase is not served): one
// HTTP request's URL, method, status and timing.
package com.google.firebase.perf.v1;

public final class NetworkRequestMetric {
    public final String url;
    public final String httpMethod;
    public final int httpResponseCode;
    public final long timeToResponseCompletedUs;

    public NetworkRequestMetric(String url, String httpMethod, int httpResponseCode, long timeToResponseCompletedUs) {
        this.url = url;
        this.httpMethod = httpMethod;
        this.httpResponseCode = httpResponseCode;
        this.timeToResponseCompletedUs = timeToResponseCompletedUs;
    }

    @Override
    public String toString() {
        return "NetworkRequestMetric{" + httpMethod + " " + url + " -> " + httpResponseCode + ", " + timeToResponseCompletedUs + "us}";
    }
}
