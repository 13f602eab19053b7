package br.com.peldafen.dicionario_nomes_biblico.en.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * When the suggestions can't be loaded, dismisses the progress dialog and leaves the list empty.
 */
class NamesErrorListener implements Response.ErrorListener {
    final SuggestionFragment owner;

    NamesErrorListener(SuggestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e(SuggestionFragment.TAG, "Cannot load suggestions", error);
        // The suggestions are not touched, so the list keeps what it held, which is empty on a
        // first load.
        owner.dismissProgress();
    }
}
