/*
 * Checks the start of the app: the splash hands over to the main screen after its minimum wait, a
 * splash finished early starts nothing, and each menu id shows its screen. show is shared with
 * other tests to switch the main screen by menu id.
 */
package br.com.peldafen.dicionario_nomes_biblico.en.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.peldafen.dicionario_nomes_biblico.en.Poll;
import br.com.peldafen.dicionario_nomes_biblico.en.R;
import br.com.peldafen.dicionario_nomes_biblico.en.ui.AllItemsFragment;
import br.com.peldafen.dicionario_nomes_biblico.en.ui.FavoritesFragment;
import br.com.peldafen.dicionario_nomes_biblico.en.ui.SuggestionFragment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Picks an options-menu entry of the main screen and returns the screen it shows.
     */
    public static Fragment show(MainActivity main, int menuItem) {
        // Fragment transactions commit asynchronously, so the main looper is idled before the
        // container is read.
        shadowOf(main).clickMenuItem(menuItem);
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    @Test
    public void splashOpensMainAfterTheMinimumWait() throws Exception {
        // Taken before setup, so the measured time covers the whole life of the splash.
        long start = System.currentTimeMillis();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // SplashTask waits on a real background thread; Poll idles the main looper until the
        // splash finishes itself.
        Poll.until(splash::isFinishing);
        assertTrue(System.currentTimeMillis() - start >= SplashActivity.MIN_DISPLAY_MILLIS);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(R.anim.fade_in, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.fade_out, shadowOf(splash).getPendingTransitionExitAnimationResourceId());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof AllItemsFragment);
        // The bundled data file yields 21 names, all of them listed when no search text is set.
        assertEquals(21, ((ListView) main.findViewById(R.id.SCHEDULE)).getCount());
    }

    @Test
    public void splashLeftBeforeTheWaitOpensNoMain() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        splash.finish();
        // Sleeps past the minimum wait so the task has ended, then idles to deliver its result,
        // which must start nothing because the splash is already finishing.
        Thread.sleep(SplashActivity.MIN_DISPLAY_MILLIS + 1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void menuEntriesShowTheirScreens() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Class[] screens = {FavoritesFragment.class, SuggestionFragment.class, AllItemsFragment.class};
        // Main starts on all names, so the order 1, 2, 0 makes every pick change the screen, and
        // ending on 0 checks the default branch.
        int[] items = {1, 2, 0};
        for (int i = 0; i < items.length; i++) {
            assertEquals(screens[i], show(main, items[i]).getClass());
        }
    }
}
