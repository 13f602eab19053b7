/*
 * Volley's success callback for the suggestions request turns the JSON array into BiblicalName
 * objects appended to the owning fragment's list. It then refreshes the adapter and ends the
 * progress dialog, working directly on the fragment's package-visible fields.
 */
package br.com.peldafen.dicionario_nomes_biblico.en.ui;

import android.util.Log;

import com.android.volley.Response;

import br.com.peldafen.dicionario_nomes_biblico.en.model.BiblicalName;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds each app of the answer ({"name": ..., "packageName": ...}) to the owner's suggestions,
 * refreshes the list and dismisses the progress dialog.
 */
class NamesResponseListener implements Response.Listener<JSONArray> {
    final SuggestionFragment owner;

    NamesResponseListener(SuggestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONArray response) {
        // The try covers the whole loop, so a malformed element stops parsing there, while the
        // entries before it stay in the list.
        try {
            for (int i = 0; i < response.length(); i++) {
                JSONObject app = response.getJSONObject(i);
                owner.suggestions.add(new BiblicalName(app.getString("name"), app.getString("packageName")));
            }
        } catch (JSONException e) {
            Log.e(SuggestionFragment.TAG, "Malformed suggestion", e);
        }
        // Reached even after a parse error, so the dialog still closes and whatever was parsed is
        // shown.
        owner.adapter.notifyDataSetChanged();
        owner.dismissProgress();
    }
}
