/*
 * Tests the fake-call tab of MainActivityAnimal, opened with KEY 4, and the VideoCallActivity it
 * starts. Helpers find the tab's fragment by tag and take a page from its pager adapter. They lay
 * out that page's list at a fixed size to reach the first row, and report what a click on that row
 * started. The first test walks the camera-permission dialog from refusal to grant and checks the
 * call item handed to the call screen. The second builds the call screen from that intent and
 * steps it through ringing, accepting, ending and returning.
 */
package com.elrovik.translator.cat.dog.prank.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVideoView;

import app.ads2.AdManager;
import app.intro.CameraPermissionFragment;
import app.intro.FakeCallFragment;
import app.intro.FakeCallPagerAdapter;
import bindings.VideoCallBinding;
import com.elrovik.translator.cat.dog.prank.sound.activity.MainActivityAnimal;
import com.elrovik.translator.cat.dog.prank.sound.activity.VideoCallActivity;
import model.FakeCallItem;

/** The fake-call tab's dog and cat lists, the camera permission, and the call screen. */
@RunWith(RobolectricTestRunner.class)
public class FakeCallTest {
    private MainActivityAnimal main;

    @Before
    public void openFakeCallTab() {
        // Statics outlive a test, so the ad gate is set before the screen reads it.
        AdManager.adShowing = true;
        main = Robolectric.buildActivity(MainActivityAnimal.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivityAnimal.class).putExtra("KEY", 4))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CameraPermissionFragment page(int position) {
        // The tag "f4" matches the 4 passed as KEY when the screen was opened.
        FakeCallFragment tab = (FakeCallFragment) main.getSupportFragmentManager().findFragmentByTag("f4");
        // Page 0 holds the dog calls and page 1 the cat calls, as the counts and images checked
        // below show.
        return (CameraPermissionFragment) ((FakeCallPagerAdapter) tab.getBinding().viewPager.getAdapter()).pages.get(position);
    }

    /** The first row of a page, laid out in its list. */
    private View firstCall(CameraPermissionFragment page) {
        RecyclerView list = (RecyclerView) page.binding.label;
        // No window layout pass places the rows, so the list is measured at exactly 1080x1920 and
        // laid out to create its first child.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    private Intent pickFirstDogCall() {
        firstCall(page(0)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the click started nothing, which is what happens while the camera
        // permission is missing.
        return shadowOf(main).getNextStartedActivity();
    }

    private static int imageRes(View row) {
        // The shadow records which drawable resource the image was created from.
        return shadowOf(((ImageView) row.findViewById(R.id.image)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachPageListsItsCallsAndWithoutTheCameraTheDialogAsksAndTheGrantOpensThePickedCall() {
        assertEquals(10, page(1).adapter.getItemCount());
        assertEquals(R.drawable.cat_call_01, imageRes(firstCall(page(1))));
        CameraPermissionFragment dogs = page(0);
        assertEquals(9, dogs.adapter.getItemCount());
        assertEquals(R.drawable.dog_call_01, imageRes(firstCall(dogs)));
        // Without the permission, picking a call starts nothing and shows the dialog instead.
        assertNull(pickFirstDogCall());
        assertTrue(dogs.getDialog().isShowing());
        dogs.getDialogBinding().btnCancel.performClick();
        assertFalse(dogs.getDialog().isShowing());

        // After a cancel, a second pick asks again.
        assertNull(pickFirstDogCall());
        dogs.getDialogBinding().btnAllow.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The grant goes back with the request code and permissions that main asked with, so main
        // can match the pending pick to it.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dogs.getDialog().isShowing());
        // After the grant, the call picked before the dialog opens without another click.
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), call.getComponent().getClassName());
        FakeCallItem item = (FakeCallItem) call.getSerializableExtra("FAKE_CALL_MODEL");
        assertEquals(R.drawable.dog_call_01, item.image);
        assertEquals(R.raw.dog_call_01, item.video);
    }

    @Test
    public void theCallRingsIsAcceptedEndsAndReturns() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // With the permission granted first, the pick returns the call intent directly.
        VideoCallActivity call = Robolectric.buildActivity(VideoCallActivity.class, pickFirstDogCall()).setup().get();
        VideoCallBinding views = call.binding;
        // The host never tells a window that it is shown (its window visibility stays GONE), so
        // the test does what the device's window manager would: a Chronometer only ticks then.
        call.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        ShadowVideoView video = shadowOf(views.videoView);
        // The video URI ends in the raw resource id of the dog clip.
        assertTrue(video.getVideoURIString().endsWith("/" + R.raw.dog_call_01));
        assertEquals(View.VISIBLE, views.viewCall1.getVisibility());
        assertEquals(View.GONE, views.callContainer.getVisibility());

        // accept: the clip plays, again on each completion, and the timer counts
        views.btnAccept.performClick();
        assertEquals(View.GONE, views.viewCall1.getVisibility());
        assertEquals(View.VISIBLE, views.callContainer.getVisibility());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        views.videoView.pause();
        // The clip is paused first, so START here shows that the completion listener starts
        // playback again.
        video.getOnCompletionListener().onCompletion(null);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        // For example, 3500 ms have passed and the chronometer shows whole seconds, so it reads
        // 00:03.
        assertEquals("00:03", views.chronometer.getText().toString());
        // the host has no camera: the preview stays empty and the call goes on
        assertFalse(call.cameraBound);

        // end: the clip stops, the camera is released, the ended state shows
        views.btnEndCall.performClick();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        assertFalse(call.cameraBound);
        // Ending the call clears both the controller's preview and its camera.
        assertNull(call.cameraController.preview);
        assertNull(call.cameraController.camera);
        assertEquals(call.getString(R.string.end_call), views.tvCallStatus.getText().toString());
        assertEquals(View.GONE, views.callContainer.getVisibility());
        assertEquals(View.VISIBLE, views.btnReturn.getVisibility());

        // return: through the interstitial path, the screen closes
        views.btnReturn.performClick();
        // 11 s of looper time lets the interstitial path finish before the screen is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(call.isFinishing());
    }
}
