/*
 * Keeps process-wide static state and small stateless helpers. selectedAnimal and humanToAnimal
 * are plain static fields without synchronisation. They last only as long as the process and start
 * again at DOG and true after a restart. Each permission check and event log asks the system or
 * analytics afresh on every call and caches nothing.
 */
package androidx.camera.extensions.internal.sessionprocessor;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.elrovik.translator.cat.dog.prank.sound.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import model.AnimalType;
import model.LanguageItem;

/**
 * The app's shared state and helpers under a library package name: the translator's chosen animal
 * and direction, the permission checks, the language list and the analytics events.
 */
public final class AppState {
    /** The animal the translator talks to, picked on the select-animal screen. */
    public static AnimalType selectedAnimal = AnimalType.DOG;
    /** The translator's direction: true while the human speaks (left) to the animal (right). */
    public static boolean humanToAnimal = true;

    private AppState() {
    }

    /** Whether the microphone may be used. */
    public static boolean hasMicrophonePermission(Context context) {
        // checkSelfPermission answers granted or denied, so anything but granted, including a
        // runtime permission never asked for, gives false.
        return context.checkSelfPermission("android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the camera may be used. */
    public static boolean hasCameraPermission(Context context) {
        return context.checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
    }

    /** The languages of the language screen, in the order their positions are saved. */
    public static ArrayList languages() {
        // A fresh raw list is built on every call, so a caller that changes its copy changes no
        // other. The entries sit at indices 0 to 3: English, Spanish, French, German.
        ArrayList languages = new ArrayList();
        languages.add(new LanguageItem(R.string.english, R.drawable.flag_english));
        languages.add(new LanguageItem(R.string.spanish, R.drawable.flag_spanish));
        languages.add(new LanguageItem(R.string.french, R.drawable.flag_french));
        languages.add(new LanguageItem(R.string.german, R.drawable.flag_german));
        return languages;
    }

    /** Logs a screen or click event to analytics. */
    public static void logEvent(Context context, String event) {
        FirebaseAnalytics.getInstance(context).logEvent(event, null);
    }

    /**
     * Called by the animal sound screen's play buttons before playback toggles. Its two callers
     * imply nothing more than that call, so it does nothing.
     */
    public static void onPlayToggle(Activity activity) {
    }
}
