/*
 * Shows a list of suggested apps loaded as a JSON array from the suggestion_url string. It shows a
 * progress dialog, then queues a Volley request on MainActivity's shared queue. The response and
 * error are handled by NamesResponseListener and NamesErrorListener, which receive this fragment.
 * Tapping a suggestion opens its store page by package name.
 */
package br.com.peldafen.dicionario_nomes_biblico.en.ui;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import br.com.peldafen.dicionario_nomes_biblico.en.R;
import br.com.peldafen.dicionario_nomes_biblico.en.adapter.SuggestionAdapter;
import br.com.peldafen.dicionario_nomes_biblico.en.activity.MainActivity;
import br.com.peldafen.dicionario_nomes_biblico.en.model.BiblicalName;

import com.android.volley.toolbox.JsonArrayRequest;

import java.util.ArrayList;
import java.util.List;

public class SuggestionFragment extends Fragment implements AdapterView.OnItemClickListener {
    private ProgressDialog progressDialog;

    /**
     * Setting the field to null makes later calls do nothing, so the dialog is dismissed at most
     * once.
     */
    final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private ListView listView;
    SuggestionAdapter adapter;
    /**
     * The adapter is given this same list object.
     */
    List suggestions = new ArrayList();
    static final String TAG = SuggestionFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_suggestion, container, false);
        super.onCreateView(inflater, container, savedInstanceState);

        listView = view.findViewById(R.id.list);

        adapter = new SuggestionAdapter(getActivity(), suggestions);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        // The dialog is shown before the request is queued, and dismissProgress closes it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.show();

        String suggestionUrl = getString(R.string.suggestion_url);
        JsonArrayRequest suggestionRequest = new JsonArrayRequest(suggestionUrl, new NamesResponseListener(this), new NamesErrorListener(this));

        MainActivity.getInstance().addToRequestQueue(suggestionRequest);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the dialog if it is still open when the fragment is destroyed.
        dismissProgress();
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // position indexes suggestions directly, so it assumes the list and the adapter hold the
        // same items in the same order.
        BiblicalName item = (BiblicalName)suggestions.get(position);
        String packageName = item.getPackageName();

        // Tries the market: scheme first. If no app handles it, the ActivityNotFoundException
        // branch opens the web store page for the same package.
        try {
            getActivity().startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        }catch (ActivityNotFoundException anfe){
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

}
