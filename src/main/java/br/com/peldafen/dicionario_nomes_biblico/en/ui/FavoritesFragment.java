/*
 * Lists the entries marked as favorites. If there are none, it shows a separate empty layout
 * instead. Each FavoriteName from the database becomes a NameEntry with a filled star, and
 * FavoritesAdapter displays them. Tapping a row reads the id from the row's pk view and replaces
 * the frame container with the one DetailFragment this fragment holds. It passes
 * "FAVORITES_SCREEN" so that the back button returns here.
 */
package br.com.peldafen.dicionario_nomes_biblico.en.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import br.com.commons.util.HtmlUtil;
import br.com.peldafen.dicionario_nomes_biblico.en.R;
import br.com.peldafen.dicionario_nomes_biblico.en.adapter.FavoritesAdapter;
import br.com.peldafen.dicionario_nomes_biblico.en.activity.MainActivity;
import br.com.peldafen.dicionario_nomes_biblico.en.constants.SourceKeys;
import br.com.peldafen.dicionario_nomes_biblico.en.database.DictionaryDatabase;
import br.com.peldafen.dicionario_nomes_biblico.en.model.FavoriteName;
import br.com.peldafen.dicionario_nomes_biblico.en.model.NameEntry;

import java.util.ArrayList;
import java.util.List;

public class FavoritesFragment extends Fragment implements AdapterView.OnItemClickListener {

    private View rootView;
    ListView listView;
    List items;
    /**
     * Created once with this fragment, and given new arguments on each tap.
     */
    private DetailFragment detailFragment = new DetailFragment();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_favorites, container, false);

        DictionaryDatabase database = new DictionaryDatabase(getActivity());
        List entries = database.getFavoriteEntries();
        boolean hasItems = false;

        // Each entry's string id is parsed to an int, so "12" becomes 12. An id that is not
        // numeric throws NumberFormatException.
        items = new ArrayList<NameEntry>();
        for (int i = 0; i < entries.size(); i++) {
            hasItems = true;
            String name =  ((FavoriteName)entries.get(i)).getName();

            NameEntry listEntry = new NameEntry(
                    Integer.parseInt(((FavoriteName)entries.get(i)).getId()),
                    R.drawable.staron, "", name);

            items.add(listEntry);
        }
        // hasItems is set only inside the loop, so an empty result inflates the empty layout. The
        // list, the adapter and the click listener are then never set up.
        if(!hasItems){
            rootView = inflater.inflate(R.layout.fragment_empty_favorites, container, false);
            return rootView;
        }

        listView = rootView.findViewById(R.id.list);

        FavoritesAdapter fAdapter = new FavoritesAdapter(
                getActivity().getApplicationContext(), R.layout.favorites_list_row, items);
        listView.setAdapter(fAdapter);
        listView.setOnItemClickListener(this);

        return rootView;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        FragmentManager fragmentManager = getFragmentManager();
        TextView pk = view.findViewById(R.id.pk);
        // The pk view's text must be a numeric id, or parseInt throws.
        int itemId = Integer.parseInt( (String) pk.getText());

        Bundle arguments = new Bundle();

        arguments.putInt("ID", itemId);

        // BackClickListener checks for this value to come back to favorites instead of all items.
        arguments.putString("SOURCE_SCREEN", SourceKeys.favoritesScreenSource);
        detailFragment.setArguments(arguments);

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The replace is queued, and the title below is set whether or not the transaction has run
        // yet.
        fragmentTransaction.replace(R.id.frame_container, detailFragment);
        fragmentTransaction.commit();

        ((MainActivity) getActivity()).getSupportActionBar().setTitle(
                Html.fromHtml(HtmlUtil.coloredText(getString(R.color.action_bar_title_color), getString(R.string.app_name))));
    }

}
