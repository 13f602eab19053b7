/*
 * Checks the suggested-apps screen. A local HTTP server on the port of the configured suggestion
 * URL answers with two apps, which fill the list and close the progress dialog. Without a server
 * the request fails, the dialog still closes and the list stays empty. Tapping a suggestion opens
 * its market link, or the store's web address when only that can be resolved.
 */
package br.com.peldafen.dicionario_nomes_biblico.en.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import br.com.peldafen.dicionario_nomes_biblico.en.Poll;
import br.com.peldafen.dicionario_nomes_biblico.en.R;
import br.com.peldafen.dicionario_nomes_biblico.en.activity.MainActivity;
import br.com.peldafen.dicionario_nomes_biblico.en.activity.StartTest;
import br.com.peldafen.dicionario_nomes_biblico.en.model.BiblicalName;
import suggestions.SuggestionServer;

@RunWith(RobolectricTestRunner.class)
public class SuggestionTest {
    MainActivity main = Robolectric.setupActivity(MainActivity.class);

    ListView list() {
        return main.findViewById(R.id.list);
    }

    @Test
    public void answerFillsTheListAndDismissesTheDialog() throws Exception {
        // The server listens on the port of the suggestion_url resource so that the screen's
        // request reaches it.
        int port = Uri.parse(main.getString(R.string.suggestion_url)).getPort();
        String json = "[{\"name\":\"Psalms\",\"packageName\":\"com.example.psalms\"},"
                + "{\"name\":\"Proverbs\",\"packageName\":\"com.example.proverbs\"}]";
        HttpServer server = SuggestionServer.start(port, json.getBytes("UTF-8"));
        try {
            StartTest.show(main, 2);
            // Volley answers on its own threads, so Poll idles the main looper until the response
            // closes the dialog.
            Poll.until(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals(2, list().getCount());
            assertEquals("Proverbs", list().getItemAtPosition(1).toString());
        } finally {
            // stop(0) closes the server at once, freeing the port even when an assertion failed.
            server.stop(0);
        }
    }

    @Test
    public void failedRequestDismissesTheDialogAndLeavesTheListEmpty() throws Exception {
        // No server is listening, so the request fails and the error listener handles it.
        StartTest.show(main, 2);
        Poll.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, list().getCount());
    }

    @Test
    public void tappingASuggestionOpensItsStorePage() {
        SuggestionFragment suggestions = (SuggestionFragment) StartTest.show(main, 2);
        // Fills the list directly, so no network is needed for the tap checks.
        suggestions.suggestions.add(new BiblicalName("Psalms", "com.example.psalms"));
        suggestions.adapter.notifyDataSetChanged();

        // The click handler is given no row view and must work from the position alone.
        list().performItemClick(null, 0, 0);
        assertEquals("market://details?id=com.example.psalms",
                shadowOf(main).getNextStartedActivity().getDataString());

        String web = "http://play.google.com/store/apps/details?id=com.example.psalms";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With activity checks on, Robolectric starts only intents that some registered activity
        // resolves; only the web address has one, so the market link fails and the screen falls
        // back to the web link.
        shadowOf(main.getApplication()).checkActivities(true);
        list().performItemClick(null, 0, 0);
        assertEquals(web, shadowOf(main).getNextStartedActivity().getDataString());
        // The second tap started exactly one activity, the web page.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
