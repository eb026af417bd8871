// Stand-in for Google Play services' LocationRequest: priority, intervals and number of updates,
// set through create() and its setters or through the Builder.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = Priority.PRIORITY_HIGH_ACCURACY;

    private int priority;
    private long interval;
    private long fastestInterval;
    private int numUpdates = Integer.MAX_VALUE;

    private LocationRequest(int priority, long interval) {
        this.priority = priority;
        this.interval = interval;
        this.fastestInterval = interval;
    }

    public static LocationRequest create() {
        return new LocationRequest(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 3600000L);
    }

    public int getPriority() { return priority; }
    public LocationRequest setPriority(int priority) { this.priority = priority; return this; }

    public long getInterval() { return interval; }
    public LocationRequest setInterval(long interval) { this.interval = interval; return this; }

    public long getFastestInterval() { return fastestInterval; }
    public LocationRequest setFastestInterval(long fastestInterval) { this.fastestInterval = fastestInterval; return this; }

    public int getNumUpdates() { return numUpdates; }
    public LocationRequest setNumUpdates(int numUpdates) { this.numUpdates = numUpdates; return this; }

    /**
     * This Builder takes only priority and interval, while the Play services Builder can also set
     * the maximum number of updates and a minimum update interval.
     */
    public static final class Builder {
        private final int priority;
        private final long interval;

        public Builder(int priority, long intervalMillis) {
            this.priority = priority;
            this.interval = intervalMillis;
        }

        public LocationRequest build() {
            return new LocationRequest(priority, interval);
        }
    }
}
