// Stand-in name for Firebase Performance's PerfMetric protobuf message (Firebase is not served): newBuilder, Builder (copyOnWrite, instance), setNetworkMetric.
package metrics;

public final class Metric {
    private NetworkMetric networkMetric;

    private Metric() {}

    public NetworkMetric getNetworkMetric() {
        return networkMetric;
    }

    public boolean hasNetworkMetric() {
        return networkMetric != null;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The generated message's field setter, as protobuf-lite builders call it on their instance. */
    public static void setNetworkMetric(Metric metric, NetworkMetric networkMetric) {
        if (networkMetric == null) throw new NullPointerException("networkMetric");
        metric.networkMetric = networkMetric;
    }

    @Override
    public String toString() {
        return "Metric{" + networkMetric + "}";
    }

    public static final class Builder {
        public Metric instance = new Metric();
        private boolean built;

        /** Makes the builder's instance private to it again after build() handed it out. */
        public void copyOnWrite() {
            if (built) {
                Metric copy = new Metric();
                copy.networkMetric = instance.networkMetric;
                instance = copy;
                built = false;
            }
        }

        public Metric build() {
            built = true;
            return instance;
        }
    }
}
