/*
 * Checks the detail screen for Moses, opened through ObjectDetailActivity: font size steps and
 * bounds, night-mode colours, favorite toggling with toasts and database writes, sharing the
 * meaning as text, the back button's return to the opening screen, and long-press hints. Font
 * size, night mode and the favorite flag are each checked again on a newly opened detail to show
 * that they are kept. The helpers open a detail with a given source screen and read back its
 * views.
 */
package br.com.peldafen.dicionario_nomes_biblico.en.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import br.com.peldafen.dicionario_nomes_biblico.en.R;
import br.com.peldafen.dicionario_nomes_biblico.en.activity.ObjectDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    /**
     * Id of Moses in the seeded data.
     */
    static final int MOSES = 14;

    static DetailFragment open(String source) {
        Intent intent = new Intent().putExtra("ID", MOSES).putExtra("SOURCE_SCREEN", source);
        ObjectDetailActivity activity = Robolectric.buildActivity(ObjectDetailActivity.class, intent).setup().get();
        // The fragment sits in frame_container of the detail activity.
        return (DetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /**
     * Clicks are delivered synchronously, so the fragment's state has changed by the time this
     * returns.
     */
    static void click(DetailFragment detail, int buttonId, int times) {
        for (int i = 0; i < times; i++) {
            detail.getView().findViewById(buttonId).performClick();
        }
    }

    static float textSize(DetailFragment detail) {
        // getTextSize is in pixels; dividing by density turns it back into the units the expected
        // values use, such as 20 and 22.
        return detail.contentView.getTextSize() / detail.getResources().getDisplayMetrics().density;
    }

    static int background(DetailFragment detail, int viewId) {
        // The resource the background was created from, so a check can name sun, moon, staron or
        // staroff directly.
        return shadowOf(detail.getView().findViewById(viewId).getBackground()).getCreatedFromResId();
    }

    @Test
    public void fontSizeStepsBy2WithinBoundsAndIsKept() {
        DetailFragment detail = open("ALL_ITEMS");
        // Starts at 20 and one click adds 2.
        assertEquals(20f, textSize(detail), 0.01);
        click(detail, R.id.increase_font, 1);
        assertEquals(22f, textSize(detail), 0.01);
        // Twenty more clicks would reach 22 + 40 = 62, so 42 shows the upper bound holds.
        click(detail, R.id.increase_font, 20);
        assertEquals(42f, textSize(detail), 0.01);
        // Thirty clicks down would reach 42 - 60 = -18, so 14 shows the lower bound holds.
        click(detail, R.id.decrease_font, 30);
        assertEquals(14f, textSize(detail), 0.01);
        // A newly opened detail starts at 14, the size left by the previous one.
        assertEquals(14f, textSize(open("ALL_ITEMS")), 0.01);
    }

    @Test
    public void nightModeSwitchesColoursAndIsKept() {
        DetailFragment detail = open("ALL_ITEMS");
        // Day mode shows the sun; one click switches to the moon with white text on #4D4D4D.
        assertEquals(R.drawable.sun, background(detail, R.id.day_night_mode));
        click(detail, R.id.day_night_mode, 1);
        assertEquals(R.drawable.moon, background(detail, R.id.day_night_mode));
        assertEquals(Color.WHITE, detail.contentView.getCurrentTextColor());
        assertEquals(Color.parseColor("#4D4D4D"), ((ColorDrawable) detail.contentView.getBackground()).getColor());

        // A newly opened detail starts in night mode, and one click back to day gives #4D4D4D
        // text.
        DetailFragment next = open("ALL_ITEMS");
        assertEquals(R.drawable.moon, background(next, R.id.day_night_mode));
        click(next, R.id.day_night_mode, 1);
        assertEquals(R.drawable.sun, background(next, R.id.day_night_mode));
        assertEquals(Color.parseColor("#4D4D4D"), next.contentView.getCurrentTextColor());
    }

    @Test
    public void favoriteTogglesStarToastAndDatabase() {
        DetailFragment detail = open("ALL_ITEMS");
        // Moses is not a favorite in a freshly created database.
        assertEquals(R.drawable.staroff, background(detail, R.id.favorite));
        click(detail, R.id.favorite, 1);
        assertEquals(R.drawable.staron, background(detail, R.id.favorite));
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
        // The click writes through to the database right away, not just to the star.
        assertTrue(detail.database.findById(MOSES).isFavorite());
        // A newly opened detail reads the stored flag and shows the filled star.
        assertEquals(R.drawable.staron, background(open("ALL_ITEMS"), R.id.favorite));

        click(detail, R.id.favorite, 1);
        assertEquals(R.drawable.staroff, background(detail, R.id.favorite));
        assertEquals("Removed from favorites", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.database.findById(MOSES).isFavorite());
    }

    @Test
    public void shareSendsThePlainTextOfTheMeaning() {
        DetailFragment detail = open("ALL_ITEMS");
        click(detail, R.id.share, 1);
        Intent chooser = shadowOf(detail.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The expected text carries no markup, so the meaning is shared as plain text.
        assertEquals("Moses: drawn out of the water. Lawgiver of Israel.", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backReturnsToTheScreenThatOpenedTheDetail() {
        // Each source screen is paired with the screen Back must show; ALL_ITEMS also returns to
        // the all-names screen when the detail is hosted by ObjectDetailActivity.
        String[] sources = {"FAVORITES_SCREEN", "ALL_ITEMS"};
        Class[] screens = {FavoritesFragment.class, AllItemsFragment.class};
        for (int i = 0; i < sources.length; i++) {
            DetailFragment detail = open(sources[i]);
            FragmentActivity activity = detail.getActivity();
            click(detail, R.id.back_button, 1);
            // The back button's fragment transaction commits asynchronously, so the looper is
            // idled before the container is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i], activity.getSupportFragmentManager()
                    .findFragmentById(R.id.frame_container).getClass());
        }
    }

    @Test
    public void longPressShowsEachButtonsHint() {
        DetailFragment detail = open("ALL_ITEMS");
        int[] buttons = {R.id.back_button, R.id.share, R.id.day_night_mode, R.id.increase_font,
                R.id.decrease_font, R.id.favorite};
        int[] hints = {R.string.back_button, R.string.share, R.string.day_night_mode,
                R.string.increase_font, R.string.decrease_font, R.string.favorite};
        for (int i = 0; i < buttons.length; i++) {
            View button = detail.getView().findViewById(buttons[i]);
            // performLongClick returns true only when a long-click listener handled the press.
            assertTrue(button.performLongClick());
            assertEquals(detail.getString(hints[i]), ShadowToast.getTextOfLatestToast());
        }
    }
}
