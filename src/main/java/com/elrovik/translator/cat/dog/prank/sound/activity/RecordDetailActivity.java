/*
 * Plays one recorded file whose path arrives in the "PATH" intent extra. initData builds and
 * prepares a MediaPlayer, and initView reads its length to show minutes and seconds. initListeners
 * ties back, play, share and delete to one RecordDetailClickListener type, told apart by the index
 * 0 to 3. A back press stops and releases the player, then opens MainActivityAnimal in place of
 * this screen.
 */
package com.elrovik.translator.cat.dog.prank.sound.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.e_2;

import binding.RecordDetailBinding;

import java.util.Arrays;

import app.ui.PlaybackCompletionListener;
import app.ui.RecordDetailClickListener;
import app.ui.RecordDetailLayoutIds;

import checks.KotlinChecks;

import base.BaseActivity;

public final class RecordDetailActivity extends BaseActivity {
   public static final int DEFAULT_VALUE = 0;
   public final Handler handler = new Handler(Looper.getMainLooper());
   public MediaPlayer mediaPlayer;
   public final e_2 progressUpdater = new e_2(this, 17);

   public RecordDetailActivity() {
      super(RecordDetailLayoutIds.INSTANCE);
   }

   @Override
   public final void initData() {
      try {
         String path = this.getIntent().getStringExtra("PATH");
         this.mediaPlayer = new MediaPlayer();
         MediaPlayer player = this.mediaPlayer;
         if (player != null) {
            player.setDataSource(path);
         }

         player = this.mediaPlayer;
         if (player != null) {
            // prepare() blocks until the file is ready, so a later getDuration call returns its
            // real length.
            player.prepare();
         }

         player = this.mediaPlayer;
         if (player != null) {
            player.setOnCompletionListener(new PlaybackCompletionListener(this, 0));
         }
      } catch (Throwable thrown) {
         // Checked failures, such as an IOException from setDataSource or prepare, leave here
         // unwrapped and undeclared.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void initView() {
      MediaPlayer player = this.mediaPlayer;
      Integer seconds;
      if (player != null) {
         // Milliseconds are cut to whole seconds and then split into minutes and seconds: 125,400
         // ms gives 125 s, shown as "02:05".
         seconds = player.getDuration() / 1000;
      } else {
         seconds = null;
      }

      Object[] parts = new Object[]{
         seconds != null ? seconds / 60 : null, seconds != null ? seconds % 60 : null
      };
      String durationText = java.lang.String.format("%02d:%02d", Arrays.copyOf(parts, parts.length));
      KotlinChecks.checkExpressionNotNull(durationText, "format(format, *args)");
      ((RecordDetailBinding)this.getBinding()).tvDuration.setText(durationText);
   }

   @Override
   public final void initObservers() {
   }

   @Override
   public final void initListeners() {
      ((RecordDetailBinding)this.getBinding()).btnBack.setOnClickListener(new RecordDetailClickListener(this, 0));
      ((RecordDetailBinding)this.getBinding()).btnPlay.setOnClickListener(new RecordDetailClickListener(this, 1));
      ((RecordDetailBinding)this.getBinding()).btnShare.setOnClickListener(new RecordDetailClickListener(this, 2));
      ((RecordDetailBinding)this.getBinding()).btnDelete.setOnClickListener(new RecordDetailClickListener(this, 3));
   }

   @Override
   public final void onBackPressed() {
      this.handleBackPress();
      // Playback is stopped and the player released before leaving; otherwise audio would keep
      // going after this screen finishes.
      MediaPlayer player = this.mediaPlayer;
      if (player != null) {
         player.stop();
         player.release();
         // Clearing the field makes every null-checked use of the player skip the released
         // instance.
         this.mediaPlayer = null;
      }

      // Back leads to a newly started MainActivityAnimal rather than only closing this screen.
      this.startActivity(new Intent(this, MainActivityAnimal.class));
      this.finish();
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
