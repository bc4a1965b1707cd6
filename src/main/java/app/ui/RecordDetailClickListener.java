/*
 * Handles the four buttons of the recording-detail screen, with one listener instance per button,
 * chosen by kind. Every click first reads the activity's binding and builds a File from the "PATH"
 * intent extra, and then switches on kind. The play branch drives the activity's own mediaPlayer
 * field and swaps the play icon. The share branch hands the file to a chooser, and any other kind
 * deletes the file and leaves. The activity must have created its player before the play button
 * has any effect.
 */
package app.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import binding.RecordDetailBinding;

import com.elrovik.translator.cat.dog.prank.sound.R;
import com.elrovik.translator.cat.dog.prank.sound.activity.RecordDetailActivity;

import java.io.File;

/**
 * The record-detail buttons: 0 back, 1 play or pause the recording, 2 share the file, 3 delete it
 * and go back.
 */
public final class RecordDetailClickListener implements View.OnClickListener {
    public final RecordDetailActivity activity;
    public final int kind;

    public RecordDetailClickListener(RecordDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        RecordDetailBinding binding = (RecordDetailBinding) activity.getBinding();
        // String.valueOf turns a missing "PATH" extra into the text "null" rather than throwing,
        // so the File is always built even when the extra is absent.
        File file = new File(String.valueOf(activity.getIntent().getStringExtra("PATH")));
        switch (kind) {
            case 0:
                activity.onBackPressed();
                return;
            case 1: {
                MediaPlayer player = activity.mediaPlayer;
                if (player == null) {
                    return;
                }
                // The icon always shows what the next tap will do. A playing player is paused and
                // shows the play icon; a paused or finished one is started and shows the pause
                // icon.
                if (player.isPlaying()) {
                    player.pause();
                    binding.btnPlay.setImageResource(R.drawable.play);
                } else {
                    player.start();
                    binding.btnPlay.setImageResource(R.drawable.pause);
                }
                return;
            }
            case 2: {
                // The file is handed on through the app's FileProvider, as a content URI.
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                // The MIME type is always "audio/wav". The read-grant flag lets the app picked in
                // the chooser open the content URI without any file permission of its own.
                Intent send = new Intent(Intent.ACTION_SEND).setType("audio/wav").putExtra(Intent.EXTRA_STREAM, uri)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(send, null));
                return;
            }
            default:
                // Every kind other than 0, 1 and 2 deletes. The result of delete is ignored, so
                // the screen closes even when the file could not be removed.
                file.delete();
                activity.onBackPressed();
        }
    }
}
