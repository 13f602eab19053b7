package br.com.peldafen.dicionario_nomes_biblico.en.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import br.com.peldafen.dicionario_nomes_biblico.en.model.FavoriteName;

import java.util.List;

/**
 * Shows each entry's name in the title view and its id in the hidden id view. ArrayAdapter's
 * filter matches the typed text against the name, and a filtered row still shows its own entry's
 * id.
 */
public class NameListAdapter extends ArrayAdapter {
    private final int idViewId;

    public NameListAdapter(Activity activity, int rowLayout, int titleViewId, int idViewId, List entries) {
        super(activity, rowLayout, titleViewId, entries);
        this.idViewId = idViewId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter fills the title view from the item's toString.
        View row = super.getView(position, convertView, parent);
        TextView idView = row.findViewById(idViewId);
        // getItem reads from the filtered items, so the id matches the visible row. Every item
        // must be a FavoriteName.
        idView.setText(((FavoriteName) getItem(position)).getId());
        return row;
    }
}
