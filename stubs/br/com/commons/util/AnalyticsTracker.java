// Stand-in for the publisher's utility library (br.com.commons.util), which is not served: the
// analytics service is not rebuilt, so tracking only logs the screen locally.
package br.com.commons.util;

import android.app.Activity;
import android.util.Log;

public class AnalyticsTracker {
    public static void track(String trackingId, Activity activity) {
        Log.d("AnalyticsTracker", trackingId + ": " + activity.getClass().getSimpleName());
    }
}
