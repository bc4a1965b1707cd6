package app.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The prank player's base screen: an AppCompatActivity, so the ad helpers and
 * ActivityActionHandler can take the player.
 */
public class BaseSoundActivity extends AppCompatActivity {
}
