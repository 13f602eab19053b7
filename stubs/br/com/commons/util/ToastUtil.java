// Stand-in for the publisher's utility library (br.com.commons.util), which is not served.
package br.com.commons.util;

import android.app.Activity;
import android.widget.Toast;

public class ToastUtil {
    public static void show(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
