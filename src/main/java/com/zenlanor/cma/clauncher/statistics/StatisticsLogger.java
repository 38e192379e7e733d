// No analytics service is bundled: events are written to the Android log.
package com.zenlanor.cma.clauncher.statistics;

import android.util.Log;

public final class StatisticsLogger {
    public static void logEvent(String event, String action, String label) {
        // Info-level entry tagged StatisticsLogger; the fields are joined by single spaces, and a
        // null field prints as null.
        Log.i("StatisticsLogger", event + " " + action + " " + label);
    }
}
