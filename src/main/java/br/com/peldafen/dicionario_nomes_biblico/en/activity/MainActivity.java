/*
 * Hosts one screen fragment at a time in frame_container, swaps it when a menu item is picked, and
 * offers a Volley request queue that is created on first use. onCreate publishes the live activity
 * through the static instance. It shows the all-names screen only on a fresh start, so a recreated
 * activity keeps the fragment its manager restored.
 */
package br.com.peldafen.dicionario_nomes_biblico.en.activity;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import br.com.peldafen.dicionario_nomes_biblico.en.R;
import br.com.peldafen.dicionario_nomes_biblico.en.ui.AllItemsFragment;
import br.com.peldafen.dicionario_nomes_biblico.en.ui.FavoritesFragment;
import br.com.peldafen.dicionario_nomes_biblico.en.ui.SuggestionFragment;

/**
 * Hosts the screens in frame_container, starting with the list of all names; the action bar's
 * menu switches between all names, favorites and suggested apps.
 */
public class MainActivity extends FragmentActivity {
    /**
     * Points at the most recently created MainActivity; getInstance returns null until onCreate
     * has run once.
     */
    private static MainActivity instance;
    private RequestQueue requestQueue;

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            showScreen(new AllItemsFragment());
        }
    }

    private void showScreen(Fragment screen) {
        // replace drops the fragment already in the container, and nothing goes on the back stack,
        // so Back leaves the activity instead of returning to the previous screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, screen).commit();
    }

    /**
     * The menu items' ids are their positions: 0 all names, 1 favorites, 2 suggested apps.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, 0, 0, R.string.all_names);
        menu.add(Menu.NONE, 1, 1, R.string.favorites);
        menu.add(Menu.NONE, 2, 2, R.string.suggested_apps);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ids come from onCreateOptionsMenu; 0 and any unknown id fall to default. Each pick
        // builds a new fragment, so the chosen screen starts from scratch rather than resuming its
        // earlier state.
        switch (item.getItemId()) {
            case 1:
                showScreen(new FavoritesFragment());
                return true;
            case 2:
                showScreen(new SuggestionFragment());
                return true;
            default:
                showScreen(new AllItemsFragment());
                return true;
        }
    }

    /**
     * No AppCompat is available, so this is the framework action bar.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }

    public void addToRequestQueue(Request request) {
        // Built on the first call from the application context and reused for every later request.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(request);
    }
}
