/*
 * Shows every dictionary name in a searchable list. It loads the names from the database when the
 * view is created and wraps each one in a FavoriteName whose id is its position. The list is bound
 * to a NameListAdapter, which also fills a separate id view. Taps go to ItemClickListener and
 * typing goes to SearchTextWatcher, and each of them receives this fragment. Each resume attaches
 * a banner and records an analytics hit.
 */
package br.com.peldafen.dicionario_nomes_biblico.en.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import br.com.commons.util.AdBanner;
import br.com.commons.util.AnalyticsTracker;
import br.com.commons.util.KeyboardUtil;
import br.com.commons.util.ProgressHelper;
import br.com.peldafen.dicionario_nomes_biblico.en.R;
import br.com.peldafen.dicionario_nomes_biblico.en.adapter.NameListAdapter;
import br.com.peldafen.dicionario_nomes_biblico.en.database.DictionaryDao;
import br.com.peldafen.dicionario_nomes_biblico.en.database.DictionaryDatabase;
import br.com.peldafen.dicionario_nomes_biblico.en.model.FavoriteName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllItemsFragment extends Fragment {
    private ListView listView;

    NameListAdapter adapter;
    EditText searchInput = null;
    private ProgressHelper progressHelper = null;
    private AdBanner adBanner;
    private View rootView;

    private Map itemCache = new HashMap();
    /**
     * Builds the list entries in the order getAllNames returns them and numbers them from 1, so
     * the third name gets id "3". The id is the name's position, not a stored key.
     */
    private List loadItems(Context context) {
        DictionaryDao database = new DictionaryDatabase(context);
        List names = database.getAllNames();

        List items = new ArrayList();
        int count = 1;
        for (Object name : names) {
            FavoriteName entry = new FavoriteName();
            // If building one entry throws StringIndexOutOfBoundsException, that name is left out,
            // but count still advances below, so the names after it keep their positional ids.
            try {
                entry.setId(Integer.toString(count));
                entry.setName("" + name);
                items.add(entry);
            } catch (StringIndexOutOfBoundsException sie) {
                sie.fillInStackTrace();
            }

            count++;
        }

        return items;
    }

    /**
     * Always reports that searching is possible.
     */
    public boolean canSearch() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_list, container, false);
        progressHelper = new ProgressHelper(getActivity(), getString(R.string.app_name));


        // Puts the host activity's window into fullscreen, not just this fragment.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        listView = rootView.findViewById(R.id.SCHEDULE);

        // The application context is used so the DAO is not tied to this activity instance.
        List entries = loadItems(getActivity().getApplicationContext());

        // The adapter binds each row's title and id views, and ItemClickListener reads the id view
        // back to pick the item.
        adapter = new NameListAdapter(getActivity(), R.layout.item_row, R.id.itemTitle, R.id.itemId, entries);

        listView.setAdapter(adapter);

        searchInput = rootView.findViewById(R.id.inputSearch);
        // Clearing focus here and hiding the keyboard below keep the soft keyboard closed when the
        // list first appears.
        searchInput.clearFocus();

        listView.setOnItemClickListener(new ItemClickListener(this));

        KeyboardUtil.hide(getActivity());
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // rootView was set in onCreateView, which runs before onResume, so the lookup here is
        // valid.
        LinearLayout adLayout = rootView.findViewById(R.id.iadLayout);

        // A new AdBanner is created on every resume.
        adBanner = new AdBanner(getActivity().getApplicationContext(), adLayout);

        AnalyticsTracker.track(getString(R.string.ANALYTICS_TRACK_ID), getActivity());

        getString(R.string.BANNER_ID);
        getString(R.string.INTERSTITIAL_ID);

    }

}
