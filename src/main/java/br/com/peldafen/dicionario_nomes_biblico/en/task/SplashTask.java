package br.com.peldafen.dicionario_nomes_biblico.en.task;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import br.com.peldafen.dicionario_nomes_biblico.en.R;
import br.com.peldafen.dicionario_nomes_biblico.en.activity.MainActivity;

/**
 * Keeps the splash screen up for at least minDisplayMillis on a background thread, then, back on
 * the UI thread, opens MainActivity and finishes the splash activity.
 */
public class SplashTask extends AsyncTask<Void, Void, Void> {
    private long endTime;
    private long startTime;
    private Activity activity;
    private long minDisplayMillis;

    public  SplashTask(Activity act, long minMillis){
        activity = act;
        minDisplayMillis = minMillis;
    }

    private  void warmUpLoop(){
        for (int i=0; i<10000;i++) {
            Log.i("", i + "");
        }
    }

    /**
     * Doing the wait here keeps the sleep off the UI thread; if the loop alone takes longer than
     * the minimum, there is no extra delay.
     */
    public Void runSplash(Void... params) {
        startTime = System.currentTimeMillis();
        warmUpLoop();
        endTime  = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        // Ensures minimal splash is displayed
        if (elapsed < minDisplayMillis) {
            try {
                Thread.sleep(minDisplayMillis - elapsed);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Skipped when the splash was left during the wait.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Intent intent = new Intent(activity,MainActivity.class);
        activity.startActivity(intent);
        // Must follow startActivity so the fade animations apply to this transition.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity.finish();
    }

    @Override
    public Void doInBackground(Void... params) {
        return runSplash(params);
    }
}
