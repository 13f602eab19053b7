package br.com.peldafen.dicionario_nomes_biblico.en.ui;

import android.view.View;

import br.com.peldafen.dicionario_nomes_biblico.en.constants.PrefKeys;

/**
 * Toggles night mode on the detail screen. It flips the owner's flag, repaints the views, and then
 * saves the new value under the night mode key.
 */
class NightModeClickListener implements View.OnClickListener {
    final DetailFragment owner;

    NightModeClickListener(DetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The flag is flipped before applyNightMode and the save, so both use the new value.
        owner.nightMode = !owner.nightMode;

        owner.applyNightMode(owner.nightMode);

        owner.getPrefsEditor().putBoolean(PrefKeys.nightModeKey, owner.nightMode);
        owner.getPrefsEditor().commit();
    }
}
