/*
 * Checks the all-names screen: search text narrows the 21-name list and clearing it restores every
 * name. Tapping a row of a filtered list opens the detail of that row's own entry, with its id and
 * the source screen in the intent.
 */
package br.com.peldafen.dicionario_nomes_biblico.en.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.peldafen.dicionario_nomes_biblico.en.Poll;
import br.com.peldafen.dicionario_nomes_biblico.en.R;
import br.com.peldafen.dicionario_nomes_biblico.en.activity.MainActivity;
import br.com.peldafen.dicionario_nomes_biblico.en.activity.ObjectDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class AllItemsTest {
    /**
     * JUnit builds a new test instance per method, so each test gets a fresh MainActivity and an
     * empty search box.
     */
    MainActivity main = Robolectric.setupActivity(MainActivity.class);
    ListView list = main.findViewById(R.id.SCHEDULE);
    EditText search = main.findViewById(R.id.inputSearch);

    String nameAt(int position) {
        return list.getItemAtPosition(position).toString();
    }

    @Test
    public void searchNarrowsTheListAndClearingBringsAllBack() throws Exception {
        // Names are listed in id order, so Aaron is first and Solomon is at position 20.
        assertEquals(21, list.getCount());
        assertEquals("Aaron", nameAt(0));
        assertEquals("Solomon", nameAt(20));

        // ArrayAdapter's filter matches the text, ignoring case, against the start of the name or
        // of any word in it; "sa" leaves Samuel and Sarah.
        search.setText("sa");
        // Filtering runs on a background thread, so the count only changes once Poll has idled the
        // main looper.
        Poll.until(() -> list.getCount() == 2);
        assertEquals("Samuel", nameAt(0));
        assertEquals("Sarah", nameAt(1));

        search.setText("");
        Poll.until(() -> list.getCount() == 21);
    }

    @Test
    public void tappingAFilteredRowOpensThatNamesMeaning() throws Exception {
        search.setText("Jos");
        Poll.until(() -> list.getCount() == 2);
        // Row 1 of the two "Jos" matches is Joshua, whose id is 13; the click must carry that id
        // and not the id of unfiltered row 1.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);

        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ObjectDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(13, detail.getIntExtra("ID", 0));
        // The detail learns which screen opened it from this extra.
        assertEquals("ALL_ITEMS", detail.getStringExtra("SOURCE_SCREEN"));

        ObjectDetailActivity shown = Robolectric.buildActivity(ObjectDetailActivity.class, detail).setup().get();
        String meaning = ((TextView) shown.findViewById(R.id.detailContent)).getText().toString();
        assertTrue(meaning, meaning.startsWith("Joshua: the Lord is salvation"));
    }
}
