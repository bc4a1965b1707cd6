/*
 * Shows a record screen where a human icon and a chosen animal icon sit on opposite sides,
 * following the global AppState.humanToAnimal and AppState.selectedAnimal values, with a Lottie
 * animation picked per animal and a WaveRecorder writing a WAV file in the cache directory.
 * onCreateView looks up each child view, builds the binding and creates the recorder.
 * onViewCreated then attaches the click listeners and sets up a permission dialog. onResume
 * redraws the layout from AppState and, while that dialog is showing, fills its native ad slot.
 * updateAnimalView and resetRecordingUi both use the binding and waveRecorder fields, so they need
 * onCreateView to have run first, and the permission launcher has to be registered in the
 * constructor.
 */
package app.intro;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.extensions.internal.sessionprocessor.AppState;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.audio.WaveRecorder;

import app.ads2.AdManager;
import app.ads2.AdsManager;
import checks.KotlinChecks;

import com.airbnb.lottie.LottieAnimationView;
import com.elrovik.translator.cat.dog.prank.sound.R;

import config.AdConfig;
import app.consent.ConsentErrorCallback;
import databinding.BindingFactory;
import databinding.RecordFragmentBinding;
import dialog.BaseDialog;
import kotlin.Lazy;
import kotlin.LazyKt;
import views.ViewFinder;
import viewutil.ViewUtils;

import java.io.File;

/**
 * The public mutable fields below hold the state that the lifecycle callbacks share; binding and
 * waveRecorder stay null until onCreateView gets past its view lookups.
 */
public final class PermissionDialogFragment extends Fragment {

    public static final int DEFAULT_PAGE = 0;
    
    /**
     * Starts empty and becomes the cache directory path plus "/audioFile.wav" in onCreateView, and
     * that same string is handed to the WaveRecorder.
     */
    public String audioPath = "";
    /**
     * Set in onAttach and nulled in onDetach, so it is non-null only between those two callbacks.
     */
    public Context hostContext;
    /**
     * Cleared by resetRecordingUi before any other step there, so it reads false even when a later
     * reset step fails.
     */
    public boolean isRecording;
    /**
     * Every read in this class goes through a null check that calls
     * throwUninitializedPropertyAccessException before using a view.
     */
    public RecordFragmentBinding binding;
    /**
     * Replaced by a new recorder on each onCreateView call and stopped from both onPause and
     * resetRecordingUi.
     */
    public WaveRecorder waveRecorder;

    /**
     * Kotlin lazy holders: the ViewBindingFactory with selector 1 supplies the dialog and the one
     * with selector 0 supplies its binding, and neither is built until its getter is first called.
     */
    public final Lazy permissionDialog$delegate;
    public final Lazy permissionDialogBinding$delegate;
    /**
     * Permission request launcher built from the RequestPermission contract, whose result is a
     * Boolean for granted or denied.
     */
    public final ActivityResultLauncher permissionLauncher;

    /**
     * Sets up only the lazy holders and the launcher, so no view or dialog exists when
     * construction finishes.
     */
    public PermissionDialogFragment() {
        permissionDialog$delegate = LazyKt.lazy(new ViewBindingFactory(this, 1));
        permissionDialogBinding$delegate = LazyKt.lazy(new ViewBindingFactory(this, 0));
        // AndroidX requires registerForActivityResult to be called before the fragment reaches the
        // CREATED state; calling it from the constructor meets that rule, while moving it into
        // onViewCreated or a click handler would throw IllegalStateException. The
        // ConsentErrorCallback with selector 21 receives the result.
        ActivityResultLauncher registerForActivityResult = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ConsentErrorCallback(this, 21));
        KotlinChecks.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026PermissionGranted()\n    }");
        permissionLauncher = registerForActivityResult;
    }

    /**
     * The first call runs the factory and later calls return the same cached object, which is cast
     * to BindingFactory, so a factory of another type fails here with ClassCastException.
     */
    public final BindingFactory getPermissionDialogBinding() {
        return (BindingFactory) permissionDialogBinding$delegate.getValue();
    }

    /**
     * Same caching as the binding getter, so isShowing and setContentView always act on one dialog
     * instance.
     */
    public final BaseDialog getPermissionDialog() {
        return (BaseDialog) permissionDialog$delegate.getValue();
    }

    /**
     * Returns the record controls to idle: timer "00:00", record icon, cancel and done buttons
     * hidden, prompt text from the direction flag, switch enabled, and the recorder stopped. Every
     * Exception is swallowed, so a failing step silently skips all later ones. If binding is still
     * null, the first access fails and only isRecording has changed.
     */
    public final void resetRecordingUi() {
        try {
            isRecording = false;
            RecordFragmentBinding recordFragmentBinding = binding;
            RecordFragmentBinding recordFragmentBinding2 = null;
            if (recordFragmentBinding == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
                recordFragmentBinding = null;
            }
            // Timer text resets to the fixed "00:00" string, whatever time was showing.
            recordFragmentBinding.tvTime.setText("00:00");
            RecordFragmentBinding recordFragmentBinding3 = binding;
            if (recordFragmentBinding3 == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
                recordFragmentBinding3 = null;
            }
            recordFragmentBinding3.btnRecord.setImageResource(R.drawable.ic_record);
            RecordFragmentBinding recordFragmentBinding4 = binding;
            if (recordFragmentBinding4 == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
                recordFragmentBinding4 = null;
            }
            ImageView imageView = recordFragmentBinding4.btnCancelRecord;
            KotlinChecks.checkNotNullExpressionValue(imageView, "binding.btnCancelRecord");
            ViewUtils.hide(imageView);
            WaveRecorder waveRecorder = this.waveRecorder;
            if (waveRecorder == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("waveRecorder");
                waveRecorder = null;
            }
            // The recorder is stopped between hiding the cancel button and hiding the done button,
            // so if stopRecording throws, btnDoneRecord keeps its state, tvTalk is unchanged and
            // btnSwitch is not re-enabled.
            waveRecorder.stopRecording();
            RecordFragmentBinding recordFragmentBinding5 = binding;
            if (recordFragmentBinding5 == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
                recordFragmentBinding5 = null;
            }
            ImageView imageView2 = recordFragmentBinding5.btnDoneRecord;
            KotlinChecks.checkNotNullExpressionValue(imageView2, "binding.btnDoneRecord");
            ViewUtils.hide(imageView2);
            // The prompt text follows the same AppState.humanToAnimal flag that updateAnimalView uses, so the two
            // methods always agree.
            if (AppState.humanToAnimal) {
                RecordFragmentBinding recordFragmentBinding6 = binding;
                if (recordFragmentBinding6 == null) {
                    KotlinChecks.throwUninitializedPropertyAccessException("binding");
                    recordFragmentBinding6 = null;
                }
                recordFragmentBinding6.tvTalk.setText(getString(R.string.talk_to_pet));
            } else {
                RecordFragmentBinding recordFragmentBinding7 = binding;
                if (recordFragmentBinding7 == null) {
                    KotlinChecks.throwUninitializedPropertyAccessException("binding");
                    recordFragmentBinding7 = null;
                }
                recordFragmentBinding7.tvTalk.setText(getString(R.string.tap_to_record));
            }
            RecordFragmentBinding recordFragmentBinding8 = binding;
            if (recordFragmentBinding8 == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
            } else {
                recordFragmentBinding2 = recordFragmentBinding8;
            }
            // The switch is re-enabled last, so it turns back on only when every earlier step has
            // completed.
            recordFragmentBinding2.btnSwitch.setEnabled(true);
        } catch (Exception unused) {
        }
        
    }

    /**
     * Lays out the two sides of the screen from AppState.humanToAnimal and AppState.selectedAnimal, then resets the recording state.
     * There is no try/catch here, so calling this before onCreateView throws.
     */
    public final void updateAnimalView() {
        // Precondition: AppState.selectedAnimal must be non-null, since calling ordinal() on null
        // throws NullPointerException before any view changes.
        RecordFragmentBinding recordFragmentBinding = null;
        // When AppState.humanToAnimal is true, the animal goes on the right and the human on the left, and
        // icDownRight is shown. When it is false, the sides are mirrored and icDownLeft is shown
        // instead.
        if (AppState.humanToAnimal) {
            // Maps ordinal 0 to dog, 1 to cat and 2 to hamster, setting both the side image and
            // the matching Lottie raw resource; for example, ordinal 1 puts ic_cat in imgRight and
            // loads translator_cat.
            switch (AppState.selectedAnimal.ordinal()) {
                case 0: {
                    RecordFragmentBinding recordFragmentBinding2 = binding;
                    if (recordFragmentBinding2 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        recordFragmentBinding2 = null;
                    }
                    recordFragmentBinding2.imgRight.setImageResource(R.drawable.ic_dog);
                    RecordFragmentBinding recordFragmentBinding3 = binding;
                    if (recordFragmentBinding3 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        recordFragmentBinding3 = null;
                    }
                    recordFragmentBinding3.lavTranslator.setAnimation(R.raw.translator_dog);
                    break;
                }
                case 1: {
                    RecordFragmentBinding recordFragmentBinding4 = binding;
                    if (recordFragmentBinding4 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        recordFragmentBinding4 = null;
                    }
                    recordFragmentBinding4.imgRight.setImageResource(R.drawable.ic_cat);
                    RecordFragmentBinding recordFragmentBinding5 = binding;
                    if (recordFragmentBinding5 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        recordFragmentBinding5 = null;
                    }
                    recordFragmentBinding5.lavTranslator.setAnimation(R.raw.translator_cat);
                    break;
                }
                case 2: {
                    RecordFragmentBinding recordFragmentBinding8 = binding;
                    if (recordFragmentBinding8 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        recordFragmentBinding8 = null;
                    }
                    recordFragmentBinding8.imgRight.setImageResource(R.drawable.ic_hamster);
                    RecordFragmentBinding recordFragmentBinding9 = binding;
                    if (recordFragmentBinding9 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        recordFragmentBinding9 = null;
                    }
                    recordFragmentBinding9.lavTranslator.setAnimation(R.raw.translator_hamster);
                    break;
                }
                // Catches ordinal 3 and every higher ordinal, so any animal without its own case
                // is drawn as the parrot.
                default: {
                    RecordFragmentBinding recordFragmentBinding6 = binding;
                    if (recordFragmentBinding6 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        recordFragmentBinding6 = null;
                    }
                    recordFragmentBinding6.imgRight.setImageResource(R.drawable.ic_parrot);
                    RecordFragmentBinding recordFragmentBinding7 = binding;
                    if (recordFragmentBinding7 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        recordFragmentBinding7 = null;
                    }
                    recordFragmentBinding7.lavTranslator.setAnimation(R.raw.translator_parrot);
                    break;
                }
            }
            // After the switch, the human image and the arrow visibility are set the same way
            // whichever animal was chosen.
            RecordFragmentBinding recordFragmentBinding10 = binding;
            if (recordFragmentBinding10 == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
                recordFragmentBinding10 = null;
            }
            recordFragmentBinding10.imgLeft.setImageResource(R.drawable.ic_human);
            RecordFragmentBinding recordFragmentBinding11 = binding;
            if (recordFragmentBinding11 == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
                recordFragmentBinding11 = null;
            }
            ImageView imageView = recordFragmentBinding11.icDownLeft;
            KotlinChecks.checkNotNullExpressionValue(imageView, "binding.icDownLeft");
            ViewUtils.hide(imageView);
            RecordFragmentBinding recordFragmentBinding12 = binding;
            if (recordFragmentBinding12 == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
                recordFragmentBinding12 = null;
            }
            ImageView imageView2 = recordFragmentBinding12.icDownRight;
            KotlinChecks.checkNotNullExpressionValue(imageView2, "binding.icDownRight");
            ViewUtils.show(imageView2);
            RecordFragmentBinding recordFragmentBinding13 = binding;
            if (recordFragmentBinding13 == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
                recordFragmentBinding13 = null;
            }
            // Runs after setAnimation in the switch, so the newly loaded animal animation is what
            // starts playing.
            recordFragmentBinding13.lavTranslator.playAnimation();
            RecordFragmentBinding recordFragmentBinding14 = binding;
            if (recordFragmentBinding14 == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
            } else {
                recordFragmentBinding = recordFragmentBinding14;
            }
            // resetRecordingUi sets tvTalk again at the end from the same flag, so this string is
            // written twice with the same value.
            recordFragmentBinding.tvTalk.setText(getString(R.string.talk_to_pet));
        } else {
            // Same ordinal-to-animal mapping as the other branch, but drawn into imgLeft, for
            // example ordinal 2 puts ic_hamster on the left with translator_hamster.
            switch (AppState.selectedAnimal.ordinal()) {
                case 0: {
                    RecordFragmentBinding recordFragmentBinding15 = binding;
                    if (recordFragmentBinding15 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        recordFragmentBinding15 = null;
                    }
                    recordFragmentBinding15.imgLeft.setImageResource(R.drawable.ic_dog);
                    RecordFragmentBinding recordFragmentBinding16 = binding;
                    if (recordFragmentBinding16 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        recordFragmentBinding16 = null;
                    }
                    recordFragmentBinding16.lavTranslator.setAnimation(R.raw.translator_dog);
                    break;
                }
                case 1: {
                    RecordFragmentBinding recordFragmentBinding17 = binding;
                    if (recordFragmentBinding17 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        recordFragmentBinding17 = null;
                    }
                    recordFragmentBinding17.imgLeft.setImageResource(R.drawable.ic_cat);
                    RecordFragmentBinding recordFragmentBinding18 = binding;
                    if (recordFragmentBinding18 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        recordFragmentBinding18 = null;
                    }
                    recordFragmentBinding18.lavTranslator.setAnimation(R.raw.translator_cat);
                    break;
                }
                case 2: {
                    RecordFragmentBinding recordFragmentBinding21 = binding;
                    if (recordFragmentBinding21 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        recordFragmentBinding21 = null;
                    }
                    recordFragmentBinding21.imgLeft.setImageResource(R.drawable.ic_hamster);
                    RecordFragmentBinding recordFragmentBinding22 = binding;
                    if (recordFragmentBinding22 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        recordFragmentBinding22 = null;
                    }
                    recordFragmentBinding22.lavTranslator.setAnimation(R.raw.translator_hamster);
                    break;
                }
                default: {
                    RecordFragmentBinding recordFragmentBinding19 = binding;
                    if (recordFragmentBinding19 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        recordFragmentBinding19 = null;
                    }
                    recordFragmentBinding19.imgLeft.setImageResource(R.drawable.ic_parrot);
                    RecordFragmentBinding recordFragmentBinding20 = binding;
                    if (recordFragmentBinding20 == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        recordFragmentBinding20 = null;
                    }
                    recordFragmentBinding20.lavTranslator.setAnimation(R.raw.translator_parrot);
                    break;
                }
            }
            RecordFragmentBinding recordFragmentBinding23 = binding;
            if (recordFragmentBinding23 == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
                recordFragmentBinding23 = null;
            }
            // The human moves to the right here, the mirror image of the other branch.
            recordFragmentBinding23.imgRight.setImageResource(R.drawable.ic_human);
            RecordFragmentBinding recordFragmentBinding24 = binding;
            if (recordFragmentBinding24 == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
                recordFragmentBinding24 = null;
            }
            ImageView imageView3 = recordFragmentBinding24.icDownLeft;
            KotlinChecks.checkNotNullExpressionValue(imageView3, "binding.icDownLeft");
            ViewUtils.show(imageView3);
            RecordFragmentBinding recordFragmentBinding25 = binding;
            if (recordFragmentBinding25 == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
                recordFragmentBinding25 = null;
            }
            ImageView imageView4 = recordFragmentBinding25.icDownRight;
            KotlinChecks.checkNotNullExpressionValue(imageView4, "binding.icDownRight");
            ViewUtils.hide(imageView4);
            RecordFragmentBinding recordFragmentBinding26 = binding;
            if (recordFragmentBinding26 == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
                recordFragmentBinding26 = null;
            }
            recordFragmentBinding26.lavTranslator.playAnimation();
            RecordFragmentBinding recordFragmentBinding27 = binding;
            if (recordFragmentBinding27 == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
            } else {
                recordFragmentBinding = recordFragmentBinding27;
            }
            recordFragmentBinding.tvTalk.setText(getString(R.string.tap_to_record));
        }
        // Runs last, so every redraw of the layout, including the one in each onResume, also stops
        // the recorder and puts the controls back to idle.
        resetRecordingUi();
        
    }

    @Override
    public final void onAttach(Context context) {
        KotlinChecks.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Kept only while attached; onDetach clears it.
        this.hostContext = context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        KotlinChecks.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the Fragment framework adds the returned view to the
        // container itself; the root must be a ConstraintLayout because of the cast in the binding
        // constructor.
        View inflate = layoutInflater.inflate(R.layout.fragment_translator, viewGroup, false);
        // i always holds the id currently being looked up, so when a lookup returns null the error
        // message below names that exact view.
        int i = R.id.btn_cancel_record;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.btn_cancel_record, inflate);
        if (imageView != null) {
            i = R.id.btn_done_record;
            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(R.id.btn_done_record, inflate);
            if (imageView2 != null) {
                i = R.id.btn_record;
                ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(R.id.btn_record, inflate);
                if (imageView3 != null) {
                    i = R.id.btn_switch;
                    ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(R.id.btn_switch, inflate);
                    if (imageView4 != null) {
                        i = R.id.ic_down_left;
                        ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(R.id.ic_down_left, inflate);
                        if (imageView5 != null) {
                            i = R.id.ic_down_right;
                            ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(R.id.ic_down_right, inflate);
                            if (imageView6 != null) {
                                i = R.id.img_left;
                                ImageView imageView7 = (ImageView) ViewFinder.findChildViewById(R.id.img_left, inflate);
                                if (imageView7 != null) {
                                    i = R.id.img_right;
                                    ImageView imageView8 = (ImageView) ViewFinder.findChildViewById(R.id.img_right, inflate);
                                    if (imageView8 != null) {
                                        i = R.id.lavTranslator;
                                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildViewById(R.id.lavTranslator, inflate);
                                        if (lottieAnimationView != null) {
                                            i = R.id.layout_switch;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.layout_switch, inflate);
                                            if (constraintLayout != null) {
                                                i = R.id.rl_left;
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(R.id.rl_left, inflate);
                                                if (relativeLayout != null) {
                                                    i = R.id.rl_right;
                                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findChildViewById(R.id.rl_right, inflate);
                                                    if (relativeLayout2 != null) {
                                                        i = R.id.tv_talk;
                                                        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tv_talk, inflate);
                                                        if (textView != null) {
                                                            i = R.id.tv_time;
                                                            TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.tv_time, inflate);
                                                            if (textView2 != null) {
                                                                // Reached only when all fourteen child views were
                                                                // found; the binding is stored before the recorder
                                                                // is created, so both exist once this method
                                                                // returns.
                                                                binding = new RecordFragmentBinding((ConstraintLayout) inflate, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, lottieAnimationView, relativeLayout, relativeLayout2, textView, textView2);
                                                                StringBuilder sb = new StringBuilder();
                                                                // requireActivity throws IllegalStateException if
                                                                // the fragment is not attached, which does not
                                                                // happen while onCreateView runs.
                                                                File cacheDir = requireActivity().getCacheDir();
                                                                // For a cache directory "/x/cache", the path becomes
                                                                // "/x/cache/audioFile.wav".
                                                                audioPath = sb.append(cacheDir == null ? null : cacheDir.getAbsolutePath()).append("/audioFile.wav").toString();
                                                                if (new File(audioPath).exists()) {
                                                                    new File(audioPath).mkdir();
                                                                }
                                                                // The recorder is built with the same path string
                                                                // that was just assigned to audioPath.
                                                                WaveRecorder waveRecorder2 = new WaveRecorder(audioPath);
                                                                waveRecorder = waveRecorder2;
                                                                // The error handler uses selector 0 and the
                                                                // state-change handler uses selector 1, and both are
                                                                // bound to this fragment.
                                                                waveRecorder2.setOnError(new RecorderStateHandler(this, 0));
                                                                waveRecorder2.setOnStateChange(new RecorderStateHandler(this, 1));
                                                                final RecordFragmentBinding recordFragmentBinding = binding;
                                                                if (recordFragmentBinding != null) {
                                                                    return recordFragmentBinding.root;
                                                                }
                                                                KotlinChecks.throwUninitializedPropertyAccessException("binding");
                                                                return null;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName gives
        // "package:id/name", so if tv_talk is missing the message ends with "id/tv_talk".
        final String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Drops the host reference so the fragment does not keep the context after detaching.
        hostContext = null;
    }

    @Override
    public final void onPause() {
        // The recorder is stopped before super.onPause, and every exception is swallowed,
        // including the one raised when onCreateView never created a recorder.
        try {
            WaveRecorder waveRecorder2 = waveRecorder;
            if (waveRecorder2 == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("waveRecorder");
                waveRecorder2 = null;
            }
            waveRecorder2.stopRecording();
        } catch (Exception unused) {
        }
        super.onPause();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Rereads the global AppState on every resume, so a direction or animal changed while this
        // screen was paused appears on return, and any recording is stopped again.
        updateAnimalView();
        // An ad is loaded only while the dialog is visible: adType "1" goes through AdManager with
        // its permission holder, "2" through AdsManager, and any other value loads nothing.
        if (getPermissionDialog().isShowing()) {
            if (KotlinChecks.areEqual(AdConfig.adType, "1")) {
                FragmentActivity requireActivity = requireActivity();
                KotlinChecks.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                FrameLayout frameLayout = getPermissionDialogBinding().flNative;
                KotlinChecks.checkNotNullExpressionValue(frameLayout, "bindingDialogPermission.flNative");
                AdManager.showNativeFragment(requireActivity, frameLayout, AdManager.permissionNativeHolder);
            } else if (KotlinChecks.areEqual(AdConfig.adType, "2")) {
                FragmentActivity requireActivity2 = requireActivity();
                KotlinChecks.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                FrameLayout frameLayout2 = getPermissionDialogBinding().flNative;
                KotlinChecks.checkNotNullExpressionValue(frameLayout2, "bindingDialogPermission.flNative");
                AdsManager.showNativeAdInFragment(requireActivity2, frameLayout2, AdsManager.permissionNativeHolder);
            }
        }
        
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        KotlinChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RecordFragmentBinding recordFragmentBinding = binding;
        if (recordFragmentBinding == null) {
            KotlinChecks.throwUninitializedPropertyAccessException("binding");
            recordFragmentBinding = null;
        }
        // Screen clicks use RecordClickListener selectors 2 to 7, one per view, while the two
        // dialog buttons below use selectors 0 and 1.
        recordFragmentBinding.btnSwitch.setOnClickListener(new RecordClickListener(this, 2));
        RecordFragmentBinding recordFragmentBinding2 = binding;
        if (recordFragmentBinding2 == null) {
            KotlinChecks.throwUninitializedPropertyAccessException("binding");
            recordFragmentBinding2 = null;
        }
        recordFragmentBinding2.btnRecord.setOnClickListener(new RecordClickListener(this, 3));
        RecordFragmentBinding recordFragmentBinding3 = binding;
        if (recordFragmentBinding3 == null) {
            KotlinChecks.throwUninitializedPropertyAccessException("binding");
            recordFragmentBinding3 = null;
        }
        recordFragmentBinding3.btnCancelRecord.setOnClickListener(new RecordClickListener(this, 4));
        RecordFragmentBinding recordFragmentBinding4 = binding;
        if (recordFragmentBinding4 == null) {
            KotlinChecks.throwUninitializedPropertyAccessException("binding");
            recordFragmentBinding4 = null;
        }
        recordFragmentBinding4.btnDoneRecord.setOnClickListener(new RecordClickListener(this, 5));
        RecordFragmentBinding recordFragmentBinding5 = binding;
        if (recordFragmentBinding5 == null) {
            KotlinChecks.throwUninitializedPropertyAccessException("binding");
            recordFragmentBinding5 = null;
        }
        recordFragmentBinding5.rlRight.setOnClickListener(new RecordClickListener(this, 6));
        RecordFragmentBinding recordFragmentBinding6 = binding;
        if (recordFragmentBinding6 == null) {
            KotlinChecks.throwUninitializedPropertyAccessException("binding");
            recordFragmentBinding6 = null;
        }
        recordFragmentBinding6.rlLeft.setOnClickListener(new RecordClickListener(this, 7));
        // onViewCreated runs before onResume, so this is the first getter call in the lifecycle,
        // and it is here that the lazy dialog and its binding are built.
        getPermissionDialog().setContentView(getPermissionDialogBinding().root);
        Window window2 = getPermissionDialog().getWindow();
        if (window2 != null) {
            // The dialog spans the screen width.
            window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Window window3 = getPermissionDialog().getWindow();
        if (window3 != null) {
            // With a transparent window background, only what the dialog's own content layout
            // draws is visible, without the default dialog frame behind it.
            window3.setBackgroundDrawableResource(R.color.transparent);
        }
        // Title and body text are set here in code, and Allow uses selector 1 while Cancel uses
        // selector 0.
        getPermissionDialogBinding().tvTitle.setText(R.string.text_permission_new);
        getPermissionDialogBinding().tvContent.setText(R.string.allow_record_permission);
        getPermissionDialogBinding().btnAllow.setOnClickListener(new RecordClickListener(this, 1));
        getPermissionDialogBinding().btnCancel.setOnClickListener(new RecordClickListener(this, 0));
        
    }
}
