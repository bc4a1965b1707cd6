/*
 * Runnable bound to the splash screen that opens the language screen when run. Both mode branches
 * call openLanguageScreen, so every mode value gives the same result.
 */
package app.ui;

import com.elrovik.translator.cat.dog.prank.sound.activity.SplashActivityAnimal;

import checks.KotlinChecks;

public final class SplashDelayRunnable implements Runnable {
    public final int mode;
    public final SplashActivityAnimal activity;

    public SplashDelayRunnable(SplashActivityAnimal activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        SplashActivityAnimal splashActivityAnimal = this.activity;
        switch (mode) {
            case 0: {
                // The check is made on the activity captured at construction, and a null one is
                // reported under the name this$0.
                KotlinChecks.checkNotNullParameter(splashActivityAnimal, "this$0");
                splashActivityAnimal.openLanguageScreen();
                return;
            }
            default: {
                KotlinChecks.checkNotNullParameter(splashActivityAnimal, "this$0");
                splashActivityAnimal.openLanguageScreen();
                return;
            }
        }
    }
}
