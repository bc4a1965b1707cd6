/*
 * Holds one of four single-view layouts, already built by the caller. kind tells readers which
 * layout label belongs to. The constructor only stores what it is given and checks nothing.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * One binding for four one-view layouts; kind says which: 0 the splash (tvLoadingAds), 1 a fake
 * call list (rcv_list_call), 2 the animal sounds tab (rcv_animal), 3 a fake call row (image).
 * label is that view.
 */
public final class FakeCallBinding implements ViewBinding {
    public final int kind;
    public final View label;
    public final ViewGroup root;

    public FakeCallBinding(int kind, View label, ViewGroup root) {
        this.kind = kind;
        this.label = label;
        this.root = root;
    }

    @Override
    public ViewGroup getRoot() {
        return root;
    }
}
