/*
 * Lists fake-call items for one of two pages, picked by the "page_call" argument, and prepares a
 * camera-permission dialog with cancel and allow buttons. The dialog and its binding are created
 * lazily on first use and kept for the fragment's lifetime, so onViewCreated, onResume and the
 * button listeners all work on the same views. While the dialog is showing, onResume fills its
 * native-ad frame with an ad whose provider follows AdConfig.adType. The permission request
 * launcher is registered once, in the constructor.
 */
package app.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdManager;
import app.ads2.AdsManager;

import app.consent.ConsentErrorCallback;

import com.elrovik.translator.cat.dog.prank.sound.R;

import config.AdConfig;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.Lazy;

import databinding.BindingFactory;
import databinding.FakeCallBinding;

import kotlin.LazyKt;

import dialog.BaseDialog;

import app.ui.list.FakeCallAdapter;

import model.FakeCallItem;

import views.ViewFinder;

import java.util.ArrayList;
import java.util.Objects;

public final class CameraPermissionFragment extends Fragment {
    public static final int DEFAULT_PAGE = 0;
    public FakeCallBinding binding;
    public FakeCallAdapter adapter;
    public FakeCallItem callItem;
    /**
     * Both lazies build their values on first access; getDialog and getDialogBinding cast them to
     * BaseDialog and BindingFactory.
     */
    public final Lazy dialogLazy = LazyKt.lazy(new BindingInitializer(this, 1));
    public final Lazy dialogBindingLazy = LazyKt.lazy(new BindingInitializer(this, 0));
    public final ActivityResultLauncher permissionLauncher;

    public CameraPermissionFragment() {
        // AndroidX only allows result registration before the fragment reaches the created state
        // and throws IllegalStateException later, so it happens in the constructor.
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new ConsentErrorCallback(this, 19)
        );
    }

    /**
     * Returns the same binding on every call, so text, buttons and the ad frame all belong to the
     * views that were set as the dialog's content.
     */
    public final BindingFactory getDialogBinding() {
        return (BindingFactory) dialogBindingLazy.getValue();
    }

    public final BaseDialog getDialog() {
        return (BaseDialog) dialogLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is cast to FrameLayout below, so fragment_list_call must have a FrameLayout
        // root or a ClassCastException follows.
        View view = getLayoutInflater().inflate(R.layout.fragment_list_call, null, false);
        RecyclerView rcvListCall = (RecyclerView) ViewFinder.findChildViewById(R.id.rcv_list_call, view);
        if (rcvListCall == null) {
            String resourceName = view.getResources().getResourceName(R.id.rcv_list_call);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        FrameLayout root = (FrameLayout) view;
        binding = new FakeCallBinding(1, rcvListCall, root);
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Ads are placed only while the dialog is visible. Objects.equals also covers a null
        // adType, which, like any value other than "1" or "2", shows no ad.
        if (getDialog().isShowing()) {
            if (Objects.equals(AdConfig.adType, "1")) {
                FragmentActivity activity = requireActivity();
                FrameLayout adsFrame = getDialogBinding().flNative;
                AdManager.showNativeFragment(activity, adsFrame, AdManager.interHolderFourth);
            } else if (Objects.equals(AdConfig.adType, "2")) {
                FragmentActivity activity = requireActivity();
                FrameLayout holderView = getDialogBinding().flNative;
                AdsManager.showNativeAdInFragment(activity, holderView, AdsManager.nativeHolderD);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new FakeCallAdapter();

        getDialog().setContentView(getDialogBinding().root);
        Window window = getDialog().getWindow();
        if (window != null) {
            // The dialog spans the full width and wraps its content vertically.
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            // Replaces the window's default background with the transparent color resource.
            dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        }
        getDialogBinding().tvContent.setText(
                R.string.to_use_the_fake_call_feature_we_need_your_permission_to_access_the_camera);
        getDialogBinding().tvTitle.setText(R.string.allow_camera_permission);

        // One listener class serves both buttons, told apart by the second argument: 0 for cancel,
        // 1 for allow.
        getDialogBinding().btnCancel.setOnClickListener(new ActionClickListener(this, 0));
        getDialogBinding().btnAllow.setOnClickListener(new ActionClickListener(this, 1));

        ((RecyclerView) binding.label).setAdapter(adapter);

        // No arguments leave the list empty. A missing "page_call" defaults to 0, which loads nine
        // dog calls, with dog_call_03 placed last. A value of 1 loads ten cat calls, and any other
        // value leaves the list empty.
        Bundle arg = getArguments();
        if (arg != null) {
            int mode = arg.getInt("page_call", 0);
            if (mode != 0) {
                if (mode == 1) {
                    ArrayList<FakeCallItem> items = new ArrayList<>();
                    items.add(new FakeCallItem(R.drawable.cat_call_01, R.raw.cat_call_01));
                    items.add(new FakeCallItem(R.drawable.cat_call_02, R.raw.cat_call_02));
                    items.add(new FakeCallItem(R.drawable.cat_call_03, R.raw.cat_call_03));
                    items.add(new FakeCallItem(R.drawable.cat_call_04, R.raw.cat_call_04));
                    items.add(new FakeCallItem(R.drawable.cat_call_05, R.raw.cat_call_05));
                    items.add(new FakeCallItem(R.drawable.cat_call_06, R.raw.cat_call_06));
                    items.add(new FakeCallItem(R.drawable.cat_call_07, R.raw.cat_call_07));
                    items.add(new FakeCallItem(R.drawable.cat_call_08, R.raw.cat_call_08));
                    items.add(new FakeCallItem(R.drawable.cat_call_09, R.raw.cat_call_09));
                    items.add(new FakeCallItem(R.drawable.cat_call_10, R.raw.cat_call_10));

                    // The adapter's own list is replaced in place, and notifyDataSetChanged then
                    // redraws every row.
                    ArrayList adapterItems = adapter.items;
                    adapterItems.clear();
                    adapterItems.addAll(items);
                    adapter.notifyDataSetChanged();
                }
            } else {
                ArrayList<FakeCallItem> items = new ArrayList<>();
                items.add(new FakeCallItem(R.drawable.dog_call_01, R.raw.dog_call_01));
                items.add(new FakeCallItem(R.drawable.dog_call_02, R.raw.dog_call_02));
                items.add(new FakeCallItem(R.drawable.dog_call_04, R.raw.dog_call_04));
                items.add(new FakeCallItem(R.drawable.dog_call_05, R.raw.dog_call_05));
                items.add(new FakeCallItem(R.drawable.dog_call_06, R.raw.dog_call_06));
                items.add(new FakeCallItem(R.drawable.dog_call_07, R.raw.dog_call_07));
                items.add(new FakeCallItem(R.drawable.dog_call_08, R.raw.dog_call_08));
                items.add(new FakeCallItem(R.drawable.dog_call_09, R.raw.dog_call_09));
                items.add(new FakeCallItem(R.drawable.dog_call_03, R.raw.dog_call_03));

                ArrayList adapterItems = adapter.items;
                adapterItems.clear();
                adapterItems.addAll(items);
                adapter.notifyDataSetChanged();
            }
        }

        // The click listener is set after the items, and it receives this fragment.
        adapter.listener = new FakeCallCallback(this);
    }
}
