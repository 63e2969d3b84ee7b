// Stand-in for the stats service.
package com.zenlanor.cma.clauncher.stats;

public final class StatsReporter {
    public static void report(String event, String action, String label) {
        android.util.Log.i("StatsReporter", event + " " + action + " " + label);
    }
}
