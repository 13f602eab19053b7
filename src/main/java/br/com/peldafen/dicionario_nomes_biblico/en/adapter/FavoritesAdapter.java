/*
 * Binds NameEntry rows of the favorites list to a row layout chosen by the caller, filling its
 * icon, name and pk views and reusing recycled rows.
 */
package br.com.peldafen.dicionario_nomes_biblico.en.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.peldafen.dicionario_nomes_biblico.en.R;
import br.com.peldafen.dicionario_nomes_biblico.en.model.NameEntry;

import java.util.List;

/**
 * Shows each favorite's icon and name, and its id in the hidden pk view.
 */
public class FavoritesAdapter extends ArrayAdapter {
    /**
     * Inflated only when the ListView offers no recycled row; it must contain icon, name and pk
     * views, since getView uses them without checks.
     */
    private final int rowLayout;

    public FavoritesAdapter(Context context, int rowLayout, List entries) {
        super(context, rowLayout, entries);
        this.rowLayout = rowLayout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row still shows the previous entry, so every field below is set on each call
        // to overwrite it.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(rowLayout, parent, false);
        // The list must hold NameEntry objects; any other element fails this cast.
        NameEntry entry = (NameEntry) getItem(position);
        ((ImageView) row.findViewById(R.id.icon)).setImageResource(entry.getIcon());
        ((TextView) row.findViewById(R.id.name)).setText(entry.getName());
        ((TextView) row.findViewById(R.id.pk)).setText(Integer.toString(entry.getId()));
        return row;
    }
}
