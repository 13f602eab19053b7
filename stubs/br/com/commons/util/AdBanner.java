// Stand-in for the publisher's utility library (br.com.commons.util), which is not served: the ad
// service is not rebuilt, so this banner loads and shows no ad.
package br.com.commons.util;

import android.content.Context;
import android.widget.LinearLayout;

public class AdBanner {
    public AdBanner(Context context, LinearLayout container) {
    }
}
