/*
 * Builds a PermissionBinding from the permission layout, exposed as a three-argument function
 * taking an inflater, a parent and an attach flag. The view is inflated unattached and added to
 * the parent only when the flag is true. Seven child IDs are then looked up one after another,
 * each only if the previous one was found; the first missing ID ends the chain with a
 * NullPointerException naming it. The binding keeps the root and three of the views; the other
 * four are checked for presence only.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrovik.translator.cat.dog.prank.sound.R;

import databinding.PermissionBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import checks.KotlinChecks;
import views.ViewFinder;

// Inflates the permission layout and binds its required child views.
public final class PermissionInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance; the class has no fields, so one object serves every caller.
     */
    public static final PermissionInflater INSTANCE = new PermissionInflater();

    public PermissionInflater() {
        super(3, PermissionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/elrovik/translator/cat/dog/prank/sound/databinding/AnimalActivityPermissionBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // A null or non-Boolean attach argument throws here, before anything is inflated.
        boolean booleanValue = ((Boolean) attachArg).booleanValue();
        KotlinChecks.checkParameterNotNull(layoutInflater, "p0");
        // Passing false keeps the inflater from attaching; the explicit addView below needs a
        // non-null parent when the flag is true.
        View inflate = layoutInflater.inflate(R.layout.animal_activity_permission, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // id is set before each lookup so that, on failure, it still holds the missing one: if
        // btnSkip is absent, the message names btnSkip and no later IDs are checked.
        int id = R.id.btnAllow;
        TextView textView = (TextView) ViewFinder.findChildById(id, inflate);
        if (textView != null) {
            id = R.id.btnBack;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildById(id, inflate);
            if (appCompatImageView != null) {
                id = R.id.btnSkip;
                TextView textView2 = (TextView) ViewFinder.findChildById(id, inflate);
                if (textView2 != null) {
                    id = R.id.img;
                    if (((ImageView) ViewFinder.findChildById(id, inflate)) != null) {
                        id = R.id.toolBar;
                        if (((RelativeLayout) ViewFinder.findChildById(id, inflate)) != null) {
                            id = R.id.tv;
                            if (((TextView) ViewFinder.findChildById(id, inflate)) != null) {
                                id = R.id.tv_title;
                                if (((TextView) ViewFinder.findChildById(id, inflate)) != null) {
                                    // The root must be a ConstraintLayout or this cast throws
                                    // ClassCastException.
                                    return new PermissionBinding((ConstraintLayout) inflate, textView, appCompatImageView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
