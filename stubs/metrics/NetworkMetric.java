// Stand-in name for Firebase Performance's NetworkRequestMetric (Firebase is not served): one HTTP request's URL, method, status and timing.
package metrics;

public final class NetworkMetric {
    public final String url;
    public final String httpMethod;
    public final int httpResponseCode;
    public final long timeToResponseCompletedUs;

    public NetworkMetric(String url, String httpMethod, int httpResponseCode, long timeToResponseCompletedUs) {
        this.url = url;
        this.httpMethod = httpMethod;
        this.httpResponseCode = httpResponseCode;
        this.timeToResponseCompletedUs = timeToResponseCompletedUs;
    }

    @Override
    public String toString() {
        return "NetworkMetric{" + httpMethod + " " + url + " -> " + httpResponseCode + ", " + timeToResponseCompletedUs + "us}";
    }
}
