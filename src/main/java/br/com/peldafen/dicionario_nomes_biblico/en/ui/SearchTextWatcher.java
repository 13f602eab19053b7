/*
 * Feeds each text change into the owner's adapter filter, which filters in the background and
 * updates the list when it finishes.
 */
package br.com.peldafen.dicionario_nomes_biblico.en.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the owner's list by the search text as it changes.
 */
class SearchTextWatcher implements TextWatcher {
    final AllItemsFragment owner;

    SearchTextWatcher(AllItemsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // owner.adapter must already be set by the time the user can type.
        owner.adapter.getFilter().filter(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
