/*
 * Makes the owner's text one step smaller when the button is clicked.
 */
package br.com.peldafen.dicionario_nomes_biblico.en.ui;

import android.view.View;

class DecreaseFontClickListener implements View.OnClickListener {
    final DetailFragment owner;

    DecreaseFontClickListener(DetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.decreaseFont();
    }
}
