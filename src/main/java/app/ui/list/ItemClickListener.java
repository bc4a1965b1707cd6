/*
 * Routes a list row click by kind: 0 comes from AnimalListAdapter, 1 from DropDownAdapter, and any
 * other value from a fake call row. The first two wrap the clicked animal's type in a
 * SoundTypeSelection and invoke the adapter's listener with it. The last opens the video call
 * screen when camera permission is held, and otherwise shows a permission dialog with an optional
 * native ad.
 */
package app.ui.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.ads2.AdManager;
import app.ads2.AdsManager;
import app.intro.CameraPermissionFragment;
import app.intro.FakeCallCallback;

import kotlin.jvm.functions.Function1;

import com.elrovik.translator.cat.dog.prank.sound.activity.VideoCallActivity;

import config.AdConfig;

import java.util.Objects;

import model.AnimalItem;
import model.FakeCallItem;
import model.SoundTypeSelection;

public final class ItemClickListener implements View.OnClickListener {

    public final Object item;

    public final Object owner;

    public final int kind;

    /**
     * What item and owner hold depends on kind. For kinds 0 and 1, item is an AnimalItem and owner
     * is its adapter; for any other kind, item must be the FakeCallAdapter and owner the
     * FakeCallItem.
     */
    public ItemClickListener(int kind, Object item, Object owner) {
        this.kind = kind;
        this.item = item;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object item = this.item;
        Object owner = this.owner;

        switch (kind) {
            case 0: {
                AnimalListAdapter adapter = (AnimalListAdapter) owner;
                AnimalItem animalItem = (AnimalItem) item;
                SoundTypeSelection selection = new SoundTypeSelection(animalItem.type);
                ((Function1) adapter.listener).invoke(selection);
                break;
            }
            case 1: {
                DropDownAdapter adapter = (DropDownAdapter) owner;
                AnimalItem animalItem = (AnimalItem) item;
                SoundTypeSelection selection = new SoundTypeSelection(animalItem.type);
                adapter.listener.invoke(selection);
                break;
            }
            default: {
                FakeCallAdapter adapter = (FakeCallAdapter) item;
                FakeCallItem itemCall = (FakeCallItem) owner;
                FakeCallCallback listener = adapter.listener;
                // With no callback attached, the click is ignored.
                if (listener != null) {
                    CameraPermissionFragment fragment = listener.fragment;
                    // The chosen call is stored on the fragment before the permission check, so it
                    // is set whether the call starts now or the dialog is shown.
                    fragment.callItem = itemCall;
                    Context context = fragment.requireContext();
                    if (androidx.camera.extensions.internal.sessionprocessor.AppState.hasCameraPermission(context)) {
                        Intent intent = new Intent(fragment.requireContext(), VideoCallActivity.class);
                        // The video call activity receives the item under this key.
                        intent.putExtra("FAKE_CALL_MODEL", itemCall);
                        fragment.startActivity(intent);
                    } else {
                        fragment.getDialog().show();
                        // The dialog's native ad depends on AdConfig.adType: "1" uses AdManager,
                        // "2" uses AdsManager. Any other value shows the dialog with no ad.
                        if (Objects.equals(AdConfig.adType, "1")) {
                            FragmentActivity activity = fragment.requireActivity();
                            FrameLayout flNative = fragment.getDialogBinding().flNative;
                            AdManager.showNativeFragment(activity, flNative, AdManager.interHolderFourth);
                        } else if (Objects.equals(AdConfig.adType, "2")) {
                            FragmentActivity activity = fragment.requireActivity();
                            FrameLayout flNative = fragment.getDialogBinding().flNative;
                            AdsManager.showNativeAdInFragment(activity, flNative, AdsManager.nativeHolderD);
                        }
                    }

                    return;
                }

                return;
            }
        }

    }
}
