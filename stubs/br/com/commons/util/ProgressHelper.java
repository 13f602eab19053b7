// Stand-in for the publisher's utility library (br.com.commons.util), which is not served. Its
// callers only create it, so it holds nothing.
package br.com.commons.util;

import android.app.Activity;

public class ProgressHelper {
    public ProgressHelper(Activity activity, String title) {
    }
}
