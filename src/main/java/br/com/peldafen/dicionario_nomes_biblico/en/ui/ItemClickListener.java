/*
 * Opens the tapped name from the all-items list in a new ObjectDetailActivity. It first closes the
 * soft keyboard, then passes the row's id and the "ALL_ITEMS" source as intent extras.
 */
package br.com.peldafen.dicionario_nomes_biblico.en.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;

import br.com.peldafen.dicionario_nomes_biblico.en.R;
import br.com.peldafen.dicionario_nomes_biblico.en.activity.ObjectDetailActivity;
import br.com.peldafen.dicionario_nomes_biblico.en.constants.SourceKeys;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final AllItemsFragment owner;

    ItemClickListener(AllItemsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {

        // hide IME
        InputMethodManager imm = (InputMethodManager) owner.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the search field's window token, so the keyboard is closed even if the field never
        // had focus.
        imm.hideSoftInputFromWindow(owner.searchInput.getWindowToken(), 0);

        // LOAD DETAIL ACTIVITY
        TextView pk = view.findViewById(R.id.itemId);
        // The id view holds the positional id that AllItemsFragment assigned, such as "3" for the
        // third name.
        int itemId = Integer.parseInt( (String) pk.getText());

        Intent intent = new Intent(owner.getActivity(), ObjectDetailActivity.class);
        intent.putExtra("ID", itemId);
        // Marks the all-items list as the screen this detail was opened from.
        intent.putExtra("SOURCE_SCREEN", SourceKeys.allItemsSource);
        owner.startActivity(intent);

        owner.getFragmentManager().beginTransaction().commit();
    }
}
