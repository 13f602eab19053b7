/*
 * Handles the back button on the detail screen by replacing the frame container with a new list
 * fragment.
 */
package br.com.peldafen.dicionario_nomes_biblico.en.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import br.com.peldafen.dicionario_nomes_biblico.en.R;

class BackClickListener implements View.OnClickListener {
    final DetailFragment owner;

    BackClickListener(DetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        FragmentTransaction fragmentTransaction = owner.getFragmentManager().beginTransaction();
        // Only the value "FAVORITES_SCREEN" returns to favorites, and any other value opens all
        // items. sourceScreen must not be null, because equals is called on it.
        Fragment screen = owner.sourceScreen.equals("FAVORITES_SCREEN") ?
                new FavoritesFragment() : new AllItemsFragment();
        fragmentTransaction.replace(R.id.frame_container, screen);
        fragmentTransaction.commit();
    }
}
