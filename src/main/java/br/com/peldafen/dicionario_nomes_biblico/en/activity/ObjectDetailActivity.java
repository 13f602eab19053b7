/*
 * Opens one dictionary entry by placing a DetailFragment in frame_container, passing the launching
 * intent's extras through unchanged as the fragment's arguments.
 */
package br.com.peldafen.dicionario_nomes_biblico.en.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import br.com.peldafen.dicionario_nomes_biblico.en.R;
import br.com.peldafen.dicionario_nomes_biblico.en.ui.DetailFragment;

/**
 * Shows one name's DetailFragment, with the intent's extras (ID, SOURCE_SCREEN) as its arguments.
 */
public class ObjectDetailActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only on first creation; on recreation the fragment manager restores the fragment with
        // its saved arguments, and adding another would stack a second detail.
        if (savedInstanceState == null) {
            DetailFragment detail = new DetailFragment();
            detail.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, detail).commit();
        }
    }
}
