/*
 * Makes the owner's text one step larger when the button is clicked.
 */
package br.com.peldafen.dicionario_nomes_biblico.en.ui;

import android.view.View;

class IncreaseFontClickListener implements View.OnClickListener {
    final DetailFragment owner;

    IncreaseFontClickListener(DetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.increaseFont();
    }
}
