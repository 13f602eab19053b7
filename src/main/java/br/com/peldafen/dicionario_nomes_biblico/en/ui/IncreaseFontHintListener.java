/*
 * Shows the increase-font label as a toast when the button is long-pressed, and consumes the
 * press.
 */
package br.com.peldafen.dicionario_nomes_biblico.en.ui;

import android.app.Activity;
import android.view.View;

import br.com.commons.util.ToastUtil;
import br.com.peldafen.dicionario_nomes_biblico.en.R;

class IncreaseFontHintListener implements View.OnLongClickListener {
    final DetailFragment owner;

    IncreaseFontHintListener(DetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View v) {
        ToastUtil.show((Activity) v.getContext(),
                owner.getString(R.string.increase_font));
        return true;
    }
}
