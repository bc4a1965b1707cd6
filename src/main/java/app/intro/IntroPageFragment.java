/*
 * One onboarding page whose picture and caption depend on an integer position passed in the
 * fragment arguments. onCreateView inflates the layout and builds the binding by hand.
 * onViewCreated then reads the position and fills the image and text from it.
 */
package app.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import checks.KotlinChecks;

import com.elrovik.translator.cat.dog.prank.sound.R;

import databinding.IntroPageBinding;

import views.ViewFinder;

public final class IntroPageFragment extends Fragment {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Set only in onCreateView and null until then.
     */
    public IntroPageBinding binding;
    /**
     * Page index in the range 0 to 2. It stays 0 when no arguments are set.
     */
    public int position;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinChecks.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and not attached; the fragment framework attaches the returned
        // view itself.
        View inflate = this.getLayoutInflater().inflate(R.layout.fragment_intro, null, false);
        // i tracks which ID is being looked up, so the exception below can name the first view
        // that is missing.
        int i = R.id.iv_intro;
        AppCompatImageView ivIntro = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_intro, inflate);
        if (ivIntro != null) {
            i = R.id.tv_intro;
            TextView tvIntro = (TextView) ViewFinder.findChildViewById(R.id.tv_intro, inflate);
            if (tvIntro != null) {
                // The layout root must be a ConstraintLayout, since any other root type fails this
                // cast.
                ConstraintLayout root = (ConstraintLayout) inflate;
                this.binding = new IntroPageBinding(root, ivIntro, tvIntro);
                KotlinChecks.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
        }
        // Reached when either child view is absent. For example, if tv_intro is missing, i equals
        // R.id.tv_intro and its resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt yields 0 if the key is missing, which selects the first page.
            this.position = arguments.getInt("position");
        }
        // Positions 0, 1 and 2 map to intro_1, intro_2 and intro_3 for both the image and the
        // text. Any other value leaves the views as inflated, so position 3 shows the layout's
        // defaults.
        int current = this.position;
        if (current == 0) {
            IntroPageBinding binding = this.binding;
            // onCreateView sets the binding before onViewCreated runs, so this branch fires only
            // if that lifecycle order is broken.
            if (binding == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.ivIntro.setImageResource(R.drawable.intro_1);

            IntroPageBinding binding2 = this.binding;
            if (binding2 == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String string = this.getString(R.string.intro_1);
            binding2.tvIntro.setText(string);
        } else if (current == 1) {
            IntroPageBinding binding3 = this.binding;
            if (binding3 == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.ivIntro.setImageResource(R.drawable.intro_2);

            IntroPageBinding binding4 = this.binding;
            if (binding4 == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String string = this.getString(R.string.intro_2);
            binding4.tvIntro.setText(string);
        } else if (current == 2) {
            IntroPageBinding binding5 = this.binding;
            if (binding5 == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding5.ivIntro.setImageResource(R.drawable.intro_3);

            IntroPageBinding binding6 = this.binding;
            if (binding6 == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String string = this.getString(R.string.intro_3);
            binding6.tvIntro.setText(string);
        }
    }
}
