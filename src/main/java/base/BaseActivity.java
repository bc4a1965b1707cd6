/*
 * Subclasses pass their binding's three-argument inflate function, such as a *LayoutIds INSTANCE,
 * into the constructor. The binding stays null until onCreate, so getBinding returns null before
 * that point. Every hook is empty, so a screen overrides only the ones it needs. The final methods
 * give overriding screens a way to reach the platform's onResume, onBackPressed and onDestroy.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * A screen built from its binding's inflater. onCreate sets the binding's root as the content and
 * runs the hooks a subclass overrides: its data first, then its views, adapters and observers,
 * then its listeners. The screens name their hooks in four ways; each name runs in its place.
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {
    /**
     * This is called with a null parent and attach set to false, so the root stays detached until
     * setContentView adds it.
     */
    private final Function3<LayoutInflater, ViewGroup, Boolean, B> inflater;
    private B binding;

    public BaseActivity(Function3<LayoutInflater, ViewGroup, Boolean, B> inflater) {
        this.inflater = inflater;
    }

    public B getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflater.invoke(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        // The binding is set and shown before the first hook runs, so every hook can use
        // getBinding.
        initData();
        setupContent();
        loadData();
        initView();
        initViews();
        setupViews();
        setupUi();
        setupAdapters();
        initObservers();
        onDataReady();
        setupListeners();
        initListeners();
    }

    public void initData() {
    }

    public void setupContent() {
    }

    public void loadData() {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void setupViews() {
    }

    public void setupUi() {
    }

    public void setupAdapters() {
    }

    public void initObservers() {
    }

    public void onDataReady() {
    }

    public void setupListeners() {
    }

    public void initListeners() {
    }

    /** The platform's onResume, for subclasses that override it. */
    public final void refreshState() {
        super.onResume();
    }

    /**
     * This does the same as refreshState and exists under a second name for screens that call it
     * this way.
     */
    public final void resumeScreen() {
        super.onResume();
    }

    public final void baseResume() {
        super.onResume();
    }

    public final void onBaseResume() {
        super.onResume();
    }

    /** The platform's back handling, for subclasses that override onBackPressed. */
    public final void handleBack() {
        super.onBackPressed();
    }

    public final void handleBackPress() {
        super.onBackPressed();
    }

    /** The screen's back button: the same as the back key. */
    public final void navigateHome() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /** The platform's onDestroy, for subclasses that override it. */
    public final void baseDestroy() {
        // An onDestroy override has to reach this, because Android throws SuperNotCalledException
        // when the super call is skipped.
        super.onDestroy();
    }
}
