/*
 * Starts the splash wait by handing SplashTask this activity and the wait in milliseconds; the
 * task takes over from there.
 */
package br.com.peldafen.dicionario_nomes_biblico.en.activity;

import android.app.Activity;
import android.os.Bundle;

import br.com.peldafen.dicionario_nomes_biblico.en.R;
import br.com.peldafen.dicionario_nomes_biblico.en.task.SplashTask;

/**
 * The launcher: shows the splash layout while SplashTask waits, then opens MainActivity.
 */
public class SplashActivity extends Activity {
    static final long MIN_DISPLAY_MILLIS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Called from onCreate, so a recreated splash starts a new task and a new full wait.
        new SplashTask(this, MIN_DISPLAY_MILLIS).execute();
    }
}
