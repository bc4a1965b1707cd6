/*
 * Holds the home screen's settings button and five cards as final fields, each found under the
 * given root once, when the binding is built. It takes part in data binding only in form: with no
 * variables and no observed fields, every binding hook is empty or answers false, so nothing is
 * re-bound after construction.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.elrovik.translator.cat.dog.prank.sound.R;

import databinding.BindingViews;

/**
 * The home screen, activity_home: a data-binding layout (root tag layout/activity_home_0) with no
 * variables. Its five cards open the main screen's tabs.
 */
public final class HomeBinding extends ViewDataBinding {
    public final View root;
    public final ImageView btnSettings;
    public final CardView cardPrank;
    public final CardView cardSounds;
    public final CardView cardTranslator;
    public final CardView cardWhistle;
    public final CardView cardFakeCall;

    public HomeBinding(View root) {
        // Passes no binding component and a count of zero observed fields, which is why
        // onFieldChange never has a field to react to.
        super((Object) null, root, 0);
        this.root = root;
        btnSettings = BindingViews.require(root, R.id.btnSettings);
        cardPrank = BindingViews.require(root, R.id.cardPrank);
        cardSounds = BindingViews.require(root, R.id.cardSounds);
        cardTranslator = BindingViews.require(root, R.id.cardTranslator);
        cardWhistle = BindingViews.require(root, R.id.cardWhistle);
        cardFakeCall = BindingViews.require(root, R.id.cardFakeCall);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout has no variables, so every id is refused; false tells the data-binding caller
        // that the variable was not taken.
        return false;
    }
}
