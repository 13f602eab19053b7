/*
 * Toggles whether the shown entry is a favorite. It flips the flag in memory, swaps the star icon,
 * shows a toast and then saves the new state to the database.
 */
package br.com.peldafen.dicionario_nomes_biblico.en.ui;

import android.view.View;
import android.widget.Button;

import br.com.commons.util.ToastUtil;
import br.com.peldafen.dicionario_nomes_biblico.en.R;

class FavoriteClickListener implements View.OnClickListener {
    final DetailFragment owner;
    private Button favoriteButton;

    private FavoriteClickListener(DetailFragment owner){
        this.owner = owner;
    }

    /**
     * The itemId argument is not stored. onClick uses owner.itemId.
     */
    FavoriteClickListener(DetailFragment owner, Button button, int itemId) {
        this.owner = owner;

        favoriteButton = button;
    }

    @Override
    public void onClick(View v) {

        // The in-memory flag is flipped first, and the icon, message and database write that
        // follow all read the new value.
        owner.entry.setFavorite(!owner.entry.isFavorite());

        int resId = owner.entry.isFavorite() ? R.drawable.staron : R.drawable.staroff;
        favoriteButton.setBackgroundResource(resId);

        String message = owner.entry.isFavorite() ?
                owner.getString(R.string.added_to_favorites) :
                owner.getString(R.string.removed_from_favorites);
        ToastUtil.show(owner.getActivity(), message);

        // Saves the same value that the icon and toast now show.
        owner.database.setFavorite(owner.itemId, owner.entry.isFavorite());

    }
}
