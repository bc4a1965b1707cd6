/*
 * Handles clicks on the video call screen with one of four actions, chosen by the action number
 * given at construction, all applied to the same VideoCallActivity. Three actions run only while
 * AdManager.adShowing is true and rearrange the call views through the activity's binding,
 * checking that binding again before each use. Action 2 first disables btnReturn, then clears
 * adShowing and shows an interstitial, so once it has run, the other actions do nothing while the
 * flag stays false.
 */
package app.ui;

import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrovik.translator.cat.dog.prank.sound.R;
import com.elrovik.translator.cat.dog.prank.sound.activity.VideoCallActivity;
import com.facebook.appevents.SoundCatalog;

import app.ads2.AdManager;
import app.ads2.AdsManager;
import app.tasks.CameraController;
import bindings.VideoCallBinding;
import config.AdConfig;
import viewutil.ViewUtils;
import checks.KotlinChecks;

public final class VideoCallClickListener implements View.OnClickListener {
    /**
     * Read for its binding, camera controller and flags on every click. Each step rechecks binding
     * because the field may still be unset when a click arrives.
     */
    public final VideoCallActivity activity;
    /**
     * 0 hides the call tools and shows an end status, 1 does the same and releases the camera, 2
     * disables btnReturn and shows an ad, and any other value shows callContainer and starts
     * timing.
     */
    public final int action;

    public VideoCallClickListener(VideoCallActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        VideoCallActivity activity = this.activity;
        switch (i) {
            case 0:
                KotlinChecks.checkNotNullParameter(activity, "this$0");
                // With the flag false, the click is ignored and views and capture are left
                // unchanged.
                if (AdManager.adShowing) {
                    // Capture stops and recording is cleared before any view changes, so if
                    // binding is unset and the check below throws, capture has still been stopped.
                    activity.stopCapture();
                    activity.recording = false;
                    VideoCallBinding videoCallBinding = activity.binding;
                    if (videoCallBinding == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Hiding toolCall and showing btnReturn replaces the call controls with the
                    // return button.
                    LinearLayout linearLayout = videoCallBinding.toolCall;
                    KotlinChecks.checkNotNullExpressionValue(linearLayout, "binding.toolCall");
                    ViewUtils.hide(linearLayout);
                    VideoCallBinding videoCallBinding2 = activity.binding;
                    if (videoCallBinding2 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatButton appCompatButton = videoCallBinding2.btnReturn;
                    KotlinChecks.checkNotNullExpressionValue(appCompatButton, "binding.btnReturn");
                    ViewUtils.show(appCompatButton);
                    VideoCallBinding videoCallBinding4 = activity.binding;
                    if (videoCallBinding4 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout2 = videoCallBinding4.callContainer;
                    KotlinChecks.checkNotNullExpressionValue(constraintLayout2, "binding.callContainer");
                    ViewUtils.hide(constraintLayout2);
                    VideoCallBinding videoCallBinding5 = activity.binding;
                    if (videoCallBinding5 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // setTextAppearance taking only a style id is the API 23 form, and the style
                    // is applied before the end_call text is set.
                    videoCallBinding5.tvCallStatus.setTextAppearance(R.style.textCallEnd);
                    VideoCallBinding videoCallBinding6 = activity.binding;
                    if (videoCallBinding6 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    videoCallBinding6.tvCallStatus.setText(R.string.end_call);
                    return;
                }
                return;
            case 1:
                KotlinChecks.checkNotNullParameter(activity, "this$0");
                if (AdManager.adShowing) {
                    // Starts like action 0, then also shows viewCall1, pauses the video and
                    // releases the camera.
                    activity.stopCapture();
                    activity.recording = false;
                    VideoCallBinding videoCallBinding7 = activity.binding;
                    if (videoCallBinding7 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout linearLayout2 = videoCallBinding7.toolCall;
                    KotlinChecks.checkNotNullExpressionValue(linearLayout2, "binding.toolCall");
                    ViewUtils.hide(linearLayout2);
                    VideoCallBinding videoCallBinding8 = activity.binding;
                    if (videoCallBinding8 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatButton appCompatButton2 = videoCallBinding8.btnReturn;
                    KotlinChecks.checkNotNullExpressionValue(appCompatButton2, "binding.btnReturn");
                    ViewUtils.show(appCompatButton2);
                    VideoCallBinding videoCallBinding9 = activity.binding;
                    if (videoCallBinding9 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout3 = videoCallBinding9.callContainer;
                    KotlinChecks.checkNotNullExpressionValue(constraintLayout3, "binding.callContainer");
                    ViewUtils.hide(constraintLayout3);
                    VideoCallBinding videoCallBinding10 = activity.binding;
                    if (videoCallBinding10 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout4 = videoCallBinding10.viewCall1;
                    KotlinChecks.checkNotNullExpressionValue(constraintLayout4, "binding.viewCall1");
                    ViewUtils.show(constraintLayout4);
                    VideoCallBinding videoCallBinding11 = activity.binding;
                    if (videoCallBinding11 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    videoCallBinding11.tvCallStatus.setTextAppearance(R.style.textCallEnd);
                    VideoCallBinding videoCallBinding12 = activity.binding;
                    if (videoCallBinding12 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    videoCallBinding12.tvCallStatus.setText(R.string.end_call);
                    VideoCallBinding videoCallBinding13 = activity.binding;
                    if (videoCallBinding13 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // pause keeps the video's position, unlike stopPlayback.
                    videoCallBinding13.videoView.pause();
                    // The controller is checked before SoundCatalog.onCallEnd runs, so if it is
                    // unset the click throws after the views have changed but before onCallEnd or
                    // any unbinding.
                    CameraController cameraController = activity.cameraController;
                    if (cameraController == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("cameraController");
                        throw null;
                    }
                    SoundCatalog.onCallEnd();
                    // The preview and camera references are dropped before the provider unbinds
                    // every use case. With a null provider, only these two fields are cleared.
                    cameraController.preview = null;
                    cameraController.camera = null;
                    androidx.camera.lifecycle.ProcessCameraProvider cameraProvider = cameraController.cameraProvider;
                    if (cameraProvider != null) {
                        cameraProvider.unbindAll();
                    }
                    // cameraBound is cleared whether or not a provider was present to unbind.
                    activity.cameraBound = false;
                    return;
                }
                return;
            case 2:
                KotlinChecks.checkNotNullParameter(activity, "this$0");
                VideoCallBinding videoCallBinding14 = activity.binding;
                if (videoCallBinding14 == null) {
                    KotlinChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Disabled before the flag check, so the button stays disabled even when the flag
                // is false and nothing else runs, and further taps on it are not delivered.
                videoCallBinding14.btnReturn.setEnabled(false);
                if (AdManager.adShowing) {
                    // Clearing adShowing first turns actions 0, 1 and the default into no-ops
                    // until the flag becomes true again.
                    AdManager.adShowing = false;
                    activity.recording = false;
                    // An interReturnVideoCallAdmobMax of "1" uses AdsManager with interHolderH. Any other value uses
                    // AdManager with nativeHolderSeventh.
                    if (KotlinChecks.areEqual(AdConfig.interReturnVideoCallAdmobMax, "1")) {
                        VideoCallBinding videoCallBinding15 = activity.binding;
                        if (videoCallBinding15 == null) {
                            KotlinChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View view2 = videoCallBinding15.viewFrame;
                        KotlinChecks.checkNotNullExpressionValue(view2, "binding.viewFrame");
                        // viewFrame is shown before the ad in both branches; the
                        // ActivityActionHandler built with 6 is the callback handed to the ad
                        // call.
                        ViewUtils.show(view2);
                        AdsManager.showInterstitialWithCallback(activity, AdsManager.interHolderH, new ActivityActionHandler(activity, 6));
                        return;
                    }
                    VideoCallBinding videoCallBinding16 = activity.binding;
                    if (videoCallBinding16 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view3 = videoCallBinding16.viewFrame;
                    KotlinChecks.checkNotNullExpressionValue(view3, "binding.viewFrame");
                    ViewUtils.show(view3);
                    AdManager.showInterstitialWithCallback(activity,
                            AdManager.nativeHolderSeventh, new ActivityActionHandler(activity, 6),
                            true);
                    return;
                }
                return;
            default:
                // Any action other than 0, 1 and 2, negatives included, ends up here.
                KotlinChecks.checkNotNullParameter(activity, "this$0");
                if (AdManager.adShowing) {
                    // Capture also stops and recording is cleared here before the views switch
                    // back to the call container.
                    activity.stopCapture();
                    activity.recording = false;
                    VideoCallBinding videoCallBinding17 = activity.binding;
                    if (videoCallBinding17 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout5 = videoCallBinding17.viewCall1;
                    KotlinChecks.checkNotNullExpressionValue(constraintLayout5, "binding.viewCall1");
                    ViewUtils.hide(constraintLayout5);
                    VideoCallBinding videoCallBinding18 = activity.binding;
                    if (videoCallBinding18 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout6 = videoCallBinding18.callContainer;
                    KotlinChecks.checkNotNullExpressionValue(constraintLayout6, "binding.callContainer");
                    ViewUtils.show(constraintLayout6);
                    VideoCallBinding videoCallBinding19 = activity.binding;
                    if (videoCallBinding19 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Setting the base to the current elapsedRealtime makes the chronometer read
                    // 00:00 from this click; a base taken ten seconds earlier would start it at
                    // 00:10.
                    videoCallBinding19.chronometer.setBase(SystemClock.elapsedRealtime());
                    VideoCallBinding videoCallBinding20 = activity.binding;
                    if (videoCallBinding20 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    videoCallBinding20.chronometer.start();
                    // startTimer runs only after the chronometer has been reset and started, and
                    // only on this gated path.
                    activity.startTimer();
                    return;
                }
                return;
        }
    }
}
