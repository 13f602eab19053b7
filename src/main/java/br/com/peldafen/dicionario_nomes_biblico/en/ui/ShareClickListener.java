/*
 * Shares the entry text that is showing, together with the publisher and app names, through
 * ShareUtil.
 */
package br.com.peldafen.dicionario_nomes_biblico.en.ui;

import android.view.View;

import br.com.commons.util.ShareUtil;
import br.com.peldafen.dicionario_nomes_biblico.en.R;

class ShareClickListener implements View.OnClickListener  {
    final DetailFragment owner;

    ShareClickListener(DetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // toString on the rendered text gives its plain characters, so the HTML tags are not
        // shared.
        String content = owner.contentView.getText().toString();
        String publisher = owner.getString(R.string.publisher_name);
        String appName = owner.getString(R.string.app_name);
        ShareUtil.share(owner.getActivity(), publisher, appName, content);
    }
}
