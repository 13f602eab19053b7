package br.com.peldafen.dicionario_nomes_biblico.en.adapter;

import android.app.Activity;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Shows each suggested app's name in a plain list row.
 */
public class SuggestionAdapter extends ArrayAdapter {
    public SuggestionAdapter(Activity activity, List suggestions) {
        // The row shows each item's toString.
        super(activity, android.R.layout.simple_list_item_1, suggestions);
    }
}
