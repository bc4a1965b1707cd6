/*
 * Routes clicks on the main screen to a MainActivityAnimal action chosen by an index fixed at
 * construction, so one class backs several buttons.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import checks.KotlinChecks;
import com.elrovik.translator.cat.dog.prank.sound.activity.LanguageActivityAnimal;
import com.elrovik.translator.cat.dog.prank.sound.activity.MainActivityAnimal;

public final class MainActivityClickListener implements View.OnClickListener {
    public final MainActivityAnimal activity;
    /**
     * 0 means back, 1 to 5 select tabs 0 to 4, and any other value opens the language screen.
     */
    public final int index;

    public MainActivityClickListener(MainActivityAnimal mainActivityAnimal, int i) {
        this.index = i;
        this.activity = mainActivityAnimal;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        MainActivityAnimal activity = this.activity;
        // For cases 1 to 5 the tab is index minus one, e.g. an index of 3 calls selectTab(2).
        switch (index) {
            case 0: {
                // Throws at click time if the listener was built with a null activity.
                KotlinChecks.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 1: {
                KotlinChecks.checkNotNullParameter(activity, "this$0");
                activity.selectTab(0);
                return;
            }
            case 2: {
                KotlinChecks.checkNotNullParameter(activity, "this$0");
                activity.selectTab(1);
                return;
            }
            case 3: {
                KotlinChecks.checkNotNullParameter(activity, "this$0");
                activity.selectTab(2);
                return;
            }
            case 4: {
                KotlinChecks.checkNotNullParameter(activity, "this$0");
                activity.selectTab(3);
                return;
            }
            case 5: {
                KotlinChecks.checkNotNullParameter(activity, "this$0");
                activity.selectTab(4);
                return;
            }
            default: {
                KotlinChecks.checkNotNullParameter(activity, "this$0");

                Intent intent = new Intent(activity, (Class<?>) LanguageActivityAnimal.class);
                // current_fragment is read from currentTab when the click happens, not when the
                // listener was built, so it reflects the tab showing at that moment.
                intent.putExtra("from_home", true);
                intent.putExtra("current_fragment", activity.currentTab);

                activity.launcher.launch(intent);
                return;
            }
        }
    }
}
