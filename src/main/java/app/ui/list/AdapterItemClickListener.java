/*
 * Dispatches row clicks for four different list adapters, using kind to choose the branch. Each
 * branch casts the stored adapter and item, reaches the callback or host that the adapter holds,
 * and moves selectedPosition. It does this with notifyItemChanged or notifyDataSetChanged, so the
 * old and new rows redraw. The prank-sound branch also resets the hosting PrankSoundActivity's
 * player, timer and loop state before it shows the clicked sound.
 */
package app.ui.list;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.intro.FragmentHolder;
import app.ui.ActivityHolder;
import com.elrovik.translator.cat.dog.prank.sound.R;
import com.elrovik.translator.cat.dog.prank.sound.activity.PrankSoundActivity;
import checks.KotlinChecks;
import model.AnimalItem;
import model.AnimalSound;
import model.PrankSoundItem;
import callback.AnimalSelectListener;
import kotlin.jvm.functions.Function1;

/**
 * One click handler shared by several adapters. kind picks the branch and the adapter and item
 * types it casts to: 0 AnimalListAdapter, 1 PrankSoundSmallAdapter, 2 SelectAnimalAdapter,
 * anything else SoundAdapter. A mismatched pair throws ClassCastException on click.
 */
public final class AdapterItemClickListener implements View.OnClickListener {
    /**
     * A switch matches case labels by value, so kind 1 still reaches its branch even though case 1
     * is written after default.
     */
    public final int kind;
    public final RecyclerView.Adapter adapter;
    /**
     * The position as it was at bind time. Rebinding the row creates a new listener with the
     * current one.
     */
    public final int position;

    /**
     * The item is held as Object, and each branch casts it to the type that its adapter binds.
     */
    public final Object item;;

    /**
     * The two constructors differ only in argument order. Java picks the one matching the static
     * types of the arguments, so a PrankSoundItem passed second selects the other overload.
     */
    public AdapterItemClickListener(RecyclerView.Adapter adapter, int position,Object item, int kind) {
            this.kind = kind;
            this.adapter = adapter;
            this.position = position;
            this.item = item;
        }

        public AdapterItemClickListener(RecyclerView.Adapter adapter, PrankSoundItem item, int position, int kind) {
            this.kind = kind;
            this.adapter = adapter;
            this.item = item;
            this.position = position;
        }

    @Override
    public void onClick(View view) {
        switch (kind){
            case 0:
                // Kind 0 opens PrankSoundActivity from the fragment held by the adapter's
                // listener.
                AnimalListAdapter listAdapter = (AnimalListAdapter) this.adapter;
                PrankSoundItem item = (PrankSoundItem) this.item;
                FragmentHolder holder = (FragmentHolder) listAdapter.listener;
                // Only the position is passed to PrankSoundActivity, and the item is not used. The
                // listener must be a FragmentHolder.
                holder.fragment.startActivity((new Intent(holder.fragment.requireContext(), PrankSoundActivity.class)).putExtra("position", this.position));
                break;
            case 2:
                SelectAnimalAdapter adapter = (SelectAnimalAdapter) this.adapter;
                AnimalItem data = (AnimalItem) this.item;
                AnimalSelectListener selectListener = adapter.listener;
                if (selectListener == null) {
                    KotlinChecks.throwUninitializedProperty("listener");
                    selectListener = null;
                }

                // The listener is told even when the already selected row is clicked again.
                selectListener.onAnimalSelected(this.position, data.soundPosition);
                // The old row is refreshed before selectedPosition changes. Rebinding happens
                // later, so both rows are redrawn against the new selection.
                adapter.notifyItemChanged(adapter.selectedPosition);
                // Example: with row 2 selected and row 5 clicked, rows 2 and 5 are notified and
                // selectedPosition becomes 5, so both rows redraw with 5 as the selection.
                adapter.notifyItemChanged(this.position);
                adapter.selectedPosition = this.position;
                break;
            default:
                SoundAdapter soundAdapter = (SoundAdapter) this.adapter;
                AnimalSound sound = (AnimalSound) this.item;
                // Clicking the row that is already selected does nothing, so the callback fires
                // only on a real change.
                if (soundAdapter.selectedPosition != position){

                    Function1 callback = soundAdapter.listener;
                    if (callback == null) {
                        KotlinChecks.throwUninitializedProperty("listener");
                        callback = null;
                    }

                    callback.invoke(sound);
                    // Example: with row 1 selected and row 3 clicked, the callback gets row 3's
                    // sound, rows 1 and 3 are notified and selectedPosition becomes 3. A second
                    // tap on row 3 then does nothing.
                    soundAdapter.notifyItemChanged(soundAdapter.selectedPosition);
                    soundAdapter.notifyItemChanged(position);
                    soundAdapter.selectedPosition = this.position;
                }
                break;

            case 1:
                // Kind 1 reaches the hosting PrankSoundActivity through the adapter's
                // ActivityHolder and switches that screen to the clicked sound.
                PrankSoundSmallAdapter prankSoundSmallAdapter1 = (PrankSoundSmallAdapter) this.adapter;
                PrankSoundItem item1 = (PrankSoundItem) this.item;
                ActivityHolder holder1 = prankSoundSmallAdapter1.host;
                PrankSoundActivity activity = holder1.activity;
                // When there is no player, it counts as not playing, so nothing is stopped or
                // released.
                boolean isplaying = false;

                MediaPlayer mediaPlayer = activity.mediaPlayer;
                if (mediaPlayer != null) {
                    isplaying = mediaPlayer.isPlaying();
                } else
                    isplaying = false;
                // The player is stopped and released only while it is playing. The field is then
                // cleared, so a new sound starts with a fresh player.
                if (isplaying) {
                    // The field is read again before stop and again before release, and each call
                    // is guarded against null on its own.
                    MediaPlayer mediaPlayer1 = activity.mediaPlayer;
                    if (mediaPlayer1 != null) {
                        mediaPlayer1.stop();
                    }

                    MediaPlayer mediaPlayer2 = activity.mediaPlayer;
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.release();
                    }

                    activity.mediaPlayer = null;
                }

                // Timer, elapsed time and loop switch are reset before the new sound is shown, so
                // no state carries over from the previous one.
                activity.resetPlayButton();
                activity.elapsedSeconds = 0;
                TextView textView = activity.getBinding().tvTime;
                        // While no sound is playing, the timer label shows the "off" string.
                        textView.setText(activity.getString(R.string.off));
                activity.elapsedTime = 0L;
                activity.looping = false;
                        activity.getBinding().cbLoop.setChecked(false);
                Handler handler = activity.handler;
                Runnable runnable = activity.progressRunnable;
                if (runnable == null) {
                    KotlinChecks.throwUninitializedProperty("runnable");
                    runnable = null;
                }

                // Pending progress updates are removed so the old sound's ticks stop updating the
                // timer.
                handler.removeCallbacks(runnable);
                // The position and item are set before updateSoundInfo runs, so that call works
                // with the clicked sound already in place.
                activity.position = this.position;
                activity.soundItem = item1;
                activity.updateSoundInfo();
                PrankSoundSmallAdapter adapter1 = activity.adapter;
                if (adapter1 != null) {
                    // Here activity.position equals this.position, which was assigned just above.
                    adapter1.selectedPosition = activity.position;
                    // Every row is rebound, because the previously selected row is not tracked
                    // separately.
                    adapter1.notifyDataSetChanged();
                }

                // A banner ad load is requested every time the sound is switched this way.
                activity.loadBannerAd();
        }
    }

}
