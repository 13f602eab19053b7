// Stand-in for the publisher's utility library (br.com.commons.util), which is not served.
package br.com.commons.util;

public class HtmlUtil {
    /**
     * The text in HTML font markup of the given colour, for Html.fromHtml.
     */
    public static String coloredText(String colour, String text) {
        return "<font color=\"" + colour + "\">" + text + "</font>";
    }
}
