/*
 * Wires up the call screen in onCreate: the binding, the camera controller, the caller's clip
 * taken from the intent, and one click listener per button, told apart by the number passed with
 * the activity. onCreate only loads the clip. Playback and the camera begin in startTimer, and
 * stopCapture undoes the camera part, guarded by cameraBound.
 */
package com.elrovik.translator.cat.dog.prank.sound.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.tasks.CameraController;
import app.ui.MediaCompletionListener;
import app.ui.VideoCallClickListener;

import bindings.VideoCallBinding;

import model.FakeCallItem;

/**
 * The fake video call for the FAKE_CALL_MODEL item: it rings; accept plays the caller's clip in a
 * loop beside the user's front camera and counts the call's time; decline and end show the ended
 * state; return leaves through the interstitial.
 */
public final class VideoCallActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;
    public VideoCallBinding binding;
    public CameraController cameraController;
    /** True while the accepted call runs: the clip plays and the front camera is wanted. */
    public boolean recording;
    public boolean cameraBound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoCallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        cameraController = new CameraController();

        // The launching intent must carry a FakeCallItem under FAKE_CALL_MODEL; without it, item
        // is null and the next line throws NullPointerException.
        FakeCallItem item = (FakeCallItem) getIntent().getSerializableExtra("FAKE_CALL_MODEL");
        // Builds an android.resource URI from the package name and item.video, so the clip is read
        // from the app's own resources.
        binding.videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + item.video));
        binding.videoView.setOnCompletionListener(new MediaCompletionListener(this, 3));

        binding.btnDecline.setOnClickListener(new VideoCallClickListener(this, 0));
        binding.btnEndCall.setOnClickListener(new VideoCallClickListener(this, 1));
        binding.btnReturn.setOnClickListener(new VideoCallClickListener(this, 2));
        binding.btnAccept.setOnClickListener(new VideoCallClickListener(this, 3));
    }

    /** The call is live: the caller's clip plays and the front camera starts on the preview. */
    public void startTimer() {
        // Set before playback begins, so anything checking recording sees the call as live as soon
        // as the clip starts.
        recording = true;
        binding.videoView.start();
        cameraController.start(this, binding.previewView);
    }

    /** Stops the front camera's capture to the preview, if it is bound. */
    public void stopCapture() {
        // Unbinding is skipped unless cameraBound is set, so a call that never bound the camera
        // does not touch the provider.
        if (cameraBound) {
            cameraController.cameraProvider.unbind(cameraController.preview);
        }
    }
}
