/*
 * Shows one dictionary entry's meaning, chosen by the "ID" argument, with a toolbar for back,
 * share, favorite, night mode and font size. onCreateView loads the saved night mode and font size
 * first, then the entry. It then wires each button to a small listener class that holds this
 * fragment and uses its package-visible fields and methods. The fragment keeps the loaded entry,
 * the database, the item id, the source screen and the content view, and the listeners read or
 * change them.
 */
package br.com.peldafen.dicionario_nomes_biblico.en.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.commons.util.AnalyticsTracker;
import br.com.peldafen.dicionario_nomes_biblico.en.R;
import br.com.peldafen.dicionario_nomes_biblico.en.constants.PrefKeys;
import br.com.peldafen.dicionario_nomes_biblico.en.database.DictionaryDatabase;
import br.com.peldafen.dicionario_nomes_biblico.en.model.FavoriteName;

public class DetailFragment extends Fragment {
    /**
     * Shared with FavoriteClickListener, which writes favorite changes through it.
     */
    DictionaryDatabase database;
    /**
     * Mirrors the mode that is showing. NightModeClickListener flips it and then calls
     * applyNightMode.
     */
    boolean nightMode = false;
    int itemId;
    /**
     * Stays null when no arguments are given. BackClickListener reads it to choose where to go
     * back to.
     */
    String sourceScreen = null;
    TextView contentView = null;
    /**
     * The entry that is showing. FavoriteClickListener toggles its favorite flag in memory.
     */
    FavoriteName entry;
    private Button nightModeButton;
    private Button backButton;
    private Button shareButton;
    private Button increaseFontButton;
    private Button decreaseFontButton;
    private Button favoriteButton;

    private View rootView;
    private LinearLayout adLayout;

    /**
     * The same values as the constants in SourceKeys.
     */
    public static final String favoritesSource = "FAVORITES";

    public static final String favoritesScreenSource = "FAVORITES_SCREEN";

    public static final String allItemsSource = "ALL_ITEMS";

    /**
     * Finds Button instances
     */
    private void findButtons() {
        backButton = rootView.findViewById(R.id.back_button);
        shareButton = rootView.findViewById(R.id.share);
        nightModeButton = rootView.findViewById(R.id.day_night_mode);
        increaseFontButton = rootView.findViewById(R.id.increase_font);
        decreaseFontButton = rootView.findViewById(R.id.decrease_font);
        favoriteButton = rootView.findViewById(R.id.favorite);
    }

    /**
     * getTextSize returns pixels, so dividing by density gives the size in dp. The size only
     * shrinks while it is at least 16. From the default 20 it goes 20, 18, 16, 14, and then stops,
     * so 14 is the floor.
     */
    final void decreaseFont() {
        float density = getActivity().getResources().getDisplayMetrics().density;
        float currentSize = contentView.getTextSize() / density;
        if (currentSize >= 16) {
            float newSize = currentSize - 2;
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, newSize);
            // getPrefsEditor returns one cached editor, so the put and the commit act on the same
            // editor.
            getPrefsEditor().putFloat(PrefKeys.fontSizeKey, newSize);
            getPrefsEditor().commit();
        }
    }

    /**
     * This uses the same dp conversion as decreaseFont. The size grows while it is at most 40, so
     * it runs 20, 22, and so on to 40, then 42, and then stops, so 42 is the ceiling.
     */
    final void increaseFont(){
        float density = getActivity().getResources().getDisplayMetrics().density;
        float currentSize = contentView.getTextSize() / density;
        if (currentSize <= 40) {
            float newSize = currentSize + 2;
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, newSize);
            getPrefsEditor().putFloat(PrefKeys.fontSizeKey, newSize);
            getPrefsEditor().commit();
        }
    }

    private SharedPreferences getPrefs() {
        // Every preference lives in a private file named after the app_name string.
        return getActivity().getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor editor;

    /**
     * Creates the editor once and reuses it, so calls such as putFloat followed by commit share
     * uncommitted changes.
     */
    public SharedPreferences.Editor getPrefsEditor() {
        if (editor == null){
            editor = getPrefs().edit();
        }
        return editor;
    }

    /**
     * Requires nightModeButton, adLayout and contentView to be set already. Dark mode uses the
     * same grey for both backgrounds with white text, and light mode swaps those colours.
     */
    public void applyNightMode(boolean isEnabled) {
        this.nightMode = isEnabled;
        if (isEnabled) {
            nightModeButton.setBackgroundResource(R.drawable.moon);
            adLayout.setBackgroundColor(Color.parseColor("#4D4D4D"));
            contentView.setBackgroundColor(Color.parseColor("#4D4D4D"));
            contentView.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            nightModeButton.setBackgroundResource(R.drawable.sun);
            adLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            contentView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            contentView.setTextColor(Color.parseColor("#4D4D4D"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        database = new DictionaryDatabase(getActivity());


        rootView = inflater.inflate(R.layout.fragment_object_detail, container, false);
        adLayout = rootView.findViewById(R.id.iadLayout);
        contentView = rootView.findViewById(R.id.detailContent);

        // The buttons, adLayout and contentView must be found before applyNightMode runs, or it
        // would fail on null views.
        findButtons();
        if (getPrefs().getBoolean(PrefKeys.nightModeKey, false)) {
            applyNightMode(true);
        } else {
            applyNightMode(false);
        }

        // FONT SIZE
        float size = getPrefs().getFloat(PrefKeys.fontSizeKey, 20f);
        // The font buttons store dp values, so the size is applied in dp.
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);

        // Without arguments, itemId stays 0 and sourceScreen stays null.
        if (getArguments() != null) {
            sourceScreen = getArguments().getString("SOURCE_SCREEN");
            itemId = getArguments().getInt("ID");
        }

        // entry is used right away, and later by the favorite listener and the star icon.
        entry = database.findById(itemId);
        String content = entry.getMeaning();

        // The meaning is stored as HTML, and Html.fromHtml renders its markup.
        contentView.setText(Html.fromHtml(content));

        backButton.setOnClickListener(new BackClickListener(this));
        backButton.setOnLongClickListener(new BackButtonHintListener(this));

        shareButton.setOnClickListener(new ShareClickListener(this));
        shareButton.setOnLongClickListener(new ShareHintListener(this));

        // The listener reads owner.itemId rather than the id passed here.
        favoriteButton.setOnClickListener(new FavoriteClickListener(this, favoriteButton, itemId));
        // The initial star shows the stored favorite state, and FavoriteClickListener keeps it
        // updated.
        int resId = entry.isFavorite() ? R.drawable.staron : R.drawable.staroff;
        favoriteButton.setBackgroundResource(resId);
        favoriteButton.setOnLongClickListener(new FavoriteHintListener(this));

        nightModeButton.setOnClickListener(new NightModeClickListener(this));
        nightModeButton.setOnLongClickListener(new NightModeHintListener(this));


        increaseFontButton.setOnClickListener(new IncreaseFontClickListener(this));
        increaseFontButton.setOnLongClickListener(new IncreaseFontHintListener(this));


        decreaseFontButton.setOnClickListener(new DecreaseFontClickListener(this));
        decreaseFontButton.setOnLongClickListener(new DecreaseFontHintListener(this));


        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.track(getString(R.string.ANALYTICS_TRACK_ID), getActivity());
    }
}
