/*
 * Checks the favorites screen inside MainActivity. With no favorites, it shows an empty layout
 * whose first child holds the no-favorites text. With two favorites set in the database, it lists
 * them in id order, and tapping one opens its meaning in the main activity's own container, while
 * its back button returns to favorites.
 */
package br.com.peldafen.dicionario_nomes_biblico.en.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.peldafen.dicionario_nomes_biblico.en.R;
import br.com.peldafen.dicionario_nomes_biblico.en.activity.MainActivity;
import br.com.peldafen.dicionario_nomes_biblico.en.activity.StartTest;
import br.com.peldafen.dicionario_nomes_biblico.en.database.DictionaryDatabase;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    MainActivity main = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void withoutFavoritesTheEmptyLayoutShows() {
        Fragment favorites = StartTest.show(main, 1);
        // The empty layout has no list view at all.
        assertNull(favorites.getView().findViewById(R.id.list));
        assertEquals(main.getString(R.string.no_favorites), ((TextView) ((ViewGroup) favorites.getView()).getChildAt(0)).getText().toString());
    }

    @Test
    public void favoritesAreListedAndOpenTheirMeaning() {
        // Writes go to the same database file the screen reads, so setting flags before opening
        // the screen is enough.
        DictionaryDatabase database = new DictionaryDatabase(main);
        // Favorites are listed by id, so 2 comes first and 16, Noah, is row 1.
        database.setFavorite(2, true);
        database.setFavorite(16, true);

        ListView list = StartTest.show(main, 1).getView().findViewById(R.id.list);
        assertEquals(2, list.getCount());
        TextView noah = list.getAdapter().getView(1, null, list).findViewById(R.id.name);
        assertEquals("Noah", noah.getText().toString());

        // The detail replaces the favorites screen in this activity's container; no new activity
        // is started.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        DetailFragment detail = (DetailFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        assertTrue(detail.contentView.getText().toString().startsWith("Noah: rest, comfort"));
        // The action bar shows the app name while the detail is shown.
        assertEquals(main.getString(R.string.app_name), main.getActionBar().getTitle().toString());

        // The detail's views are part of the main activity's view tree, so the back button is
        // found through main.
        main.findViewById(R.id.back_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof FavoritesFragment);
    }
}
