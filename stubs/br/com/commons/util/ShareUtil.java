// Stand-in for the publisher's utility library (br.com.commons.util), which is not served.
package br.com.commons.util;

import android.app.Activity;
import android.content.Intent;

public class ShareUtil {
    /**
     * Opens a chooser to send the content as plain text, with the app and publisher as subject.
     */
    public static void share(Activity activity, String publisher, String appName, String content) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, appName + " - " + publisher);
        send.putExtra(Intent.EXTRA_TEXT, content);
        activity.startActivity(Intent.createChooser(send, appName));
    }
}
