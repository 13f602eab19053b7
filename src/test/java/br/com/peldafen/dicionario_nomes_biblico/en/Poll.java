package br.com.peldafen.dicionario_nomes_biblico.en;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Waits for work on real background threads (the splash task, list filtering, Volley), idling the
 * main looper so that their results are delivered.
 */
public class Poll {
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // Waits up to 10 seconds.
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first delivers results that background threads have posted, before the
            // condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked once more before the deadline test, so a result that
            // arrives at the deadline still passes.
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("Timed out waiting");
            }
            // The pause lets background threads make progress between checks.
            Thread.sleep(20);
        }
    }
}
