/*
 * Routes several unrelated callback interfaces through one object whose target and kind are fixed
 * at construction. Each interface method casts target to the type that callback needs:
 * CallbackDispatcher for the consent failure, AdViewHolder for ad revenue, and a dialog fragment
 * for permission answers. Tab configuration ignores target. Only onActivityResult reads kind; the
 * other methods act the same whatever kind holds. The creator must therefore pair each kind with
 * the matching target type, or the cast throws ClassCastException.
 */
package app.consent;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.elrovik.translator.cat.dog.prank.sound.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.ads2.AdViewHolder;
import app.ads2.AdsManager;
import app.intro.CameraPermissionFragment;
import app.intro.PermissionDialogFragment;
import app.util.CallbackDispatcher;

import com.elrovik.translator.cat.dog.prank.sound.activity.VideoCallActivity;

/**
 * Several callbacks under one class, chosen by kind. Kind 27: the consent update failed, which ends
 * the consent step like a form error, so the dispatcher still starts the ads. Kind 24: revenue of
 * a MAX banner, reported for the banner's activity. Kinds 19 and 21: a fake-call list page's camera
 * and the translator tab's microphone permission answers. Kind 20: the training tab's titles,
 * Clicker then Whistle, in the order of TabPagerAdapter's pages. Kind 2: CameraX steps.
 */
public final class ConsentErrorCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener, MaxAdRevenueListener,
        ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy, Function, Runnable {
    /**
     * Cast per callback to CallbackDispatcher, AdViewHolder, PermissionDialogFragment or
     * CameraPermissionFragment, or returned unchanged by apply.
     */
    public final Object target;
    public final int kind;

    public ConsentErrorCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        ((CallbackDispatcher) target).onConsentFormResult(formError);
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        // The impression is reported against the activity held by the banner's holder, not against
        // anything taken from the ad.
        AdsManager.trackAdImpression(((AdViewHolder) target).activity, ad);
    }

    @Override
    public void onActivityResult(Object granted) {
        // Kind 21: the translator tab's microphone answer; granted, its permission dialog closes
        // and Record records.
        if (kind == 21) {
            // Boolean.TRUE.equals is false for null or a non-Boolean result, so a denied or
            // missing answer leaves the dialog open.
            if (Boolean.TRUE.equals(granted)) {
                ((PermissionDialogFragment) target).getPermissionDialog().dismiss();
            }
            // Returning here keeps the microphone answer out of the camera branch, whose cast
            // expects a CameraPermissionFragment.
            return;
        }
        // Once the camera is granted, the dialog closes and the call that was picked opens.
        CameraPermissionFragment fragment = (CameraPermissionFragment) target;
        if (Boolean.TRUE.equals(granted)) {
            fragment.getDialog().dismiss();
            Intent intent = new Intent(fragment.requireContext(), VideoCallActivity.class);
            // The picked call item travels under the key FAKE_CALL_MODEL, so VideoCallActivity
            // must read it with that same name.
            intent.putExtra("FAKE_CALL_MODEL", fragment.callItem);
            fragment.startActivity(intent);
        }
    }

    /** Kind 2 in CameraX's camera start: once the provider is ready, the result is the camera runtime it holds. */
    @Override
    public Object apply(Object input) {
        return target;
    }

    /** Kind 2 in CameraX's still capture: the capture session is ready; the capture goes on in the caller. */
    @Override
    public void run() {
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Position 1 gets Whistle and every other position gets Clicker; for example, positions 0,
        // 1 and 2 give Clicker, Whistle, Clicker.
        tab.setText(position == 1 ? R.string.whistle : R.string.clicker);
    }
}
