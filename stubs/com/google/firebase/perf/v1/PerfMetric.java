// Stand-in for Firebase Performance's com.google.firebase.perf.v1.PerfMetric protobuf message (Firebase is not
// served): newBuilder, Builder (copyOnWrite, instance, setNetworkRequestMetric), getNetworkRequestMetric.
package com.google.firebase.perf.v1;

public final class PerfMetric {
    private NetworkRequestMetric networkRequestMetric;

    private PerfMetric() {}

    public NetworkRequestMetric getNetworkRequestMetric() {
        return networkRequestMetric;
    }

    public boolean hasNetworkRequestMetric() {
        return networkRequestMetric != null;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The message's field setter, as the generated Builder calls it on its instance. */
    public static void setNetworkRequestMetric(PerfMetric metric, NetworkRequestMetric networkRequestMetric) {
        if (networkRequestMetric == null) throw new NullPointerException("networkRequestMetric");
        metric.networkRequestMetric = networkRequestMetric;
    }

    @Override
    public String toString() {
        return "PerfMetric{" + networkRequestMetric + "}";
    }

    public static final class Builder {
        public PerfMetric instance = new PerfMetric();
        private boolean built;

        /** Makes the builder's instance private to it again after build() handed it out. */
        public void copyOnWrite() {
            if (built) {
                PerfMetric copy = new PerfMetric();
                copy.networkRequestMetric = instance.networkRequestMetric;
                instance = copy;
                built = false;
            }
        }

        public Builder setNetworkRequestMetric(NetworkRequestMetric value) {
            copyOnWrite();
            PerfMetric.setNetworkRequestMetric(instance, value);
            return this;
        }

        public PerfMetric build() {
            built = true;
            return instance;
        }
    }
}
