/*
 * One listener class serves all home buttons, told apart by kind. Kind 0 opens the language screen
 * at once with from_home set. Every other kind goes through showAdThenRun, whose lambda opens the
 * main screen with KEY set to kind minus 1, so kind 2 lands on tab 1.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.elrovik.translator.cat.dog.prank.sound.activity.HomeActivity;
import com.elrovik.translator.cat.dog.prank.sound.activity.LanguageActivityAnimal;
import com.elrovik.translator.cat.dog.prank.sound.activity.MainActivityAnimal;

import kotlin.Unit;

/**
 * Home's clicks. Kind 0, the settings button, opens the language screen as one opened from home.
 * Kinds 1 to 5, the cards, open the main screen on tabs 0 to 4 ("KEY"), after the home
 * interstitial when showAdThenRun shows one.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final int kind;

    public HomeClickListener(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            this.activity.startActivity(new Intent(this.activity, LanguageActivityAnimal.class).putExtra("from_home", true));
            return;
        }
        this.activity.showAdThenRun(() -> {
            // The lambda may run later, after the ad. kind is final, so the tab it opens is the
            // one fixed at construction.
            this.activity.startActivity(new Intent(this.activity, MainActivityAnimal.class).putExtra("KEY", this.kind - 1));
            return Unit.INSTANCE;
        });
    }
}
