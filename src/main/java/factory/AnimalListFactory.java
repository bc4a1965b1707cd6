/*
 * Each instance produces one lazy value, chosen by kind when invoke runs, with owner cast to
 * whatever that kind needs. Kind 5 casts owner to the animal picker activity. Every other kind
 * casts it to a Fragment and inflates an unattached binding with the fragment's inflater.
 */
package factory;

import androidx.fragment.app.Fragment;

import com.elrovik.translator.cat.dog.prank.sound.activity.SelectAnimalActivityAnimal;

import app.ui.list.SelectAnimalAdapter;

import databinding.AnimalListBinding;
import databinding.ClickerBinding;
import databinding.FakeCallTabBinding;
import databinding.TabsBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The lazy values of the list and tab screens, chosen by kind: 5 the animal picker's adapter,
 * 6 the clicker page's binding, 7 the fake-call tab's, 8 the prank-sound grid's, 9 the training
 * tab's. The bindings inflate from the owner fragment's inflater.
 */
public final class AnimalListFactory extends Lambda implements Function0 {
    public final Object owner;
    public final int kind;

    public AnimalListFactory(Object owner, int kind) {
        // The argument to Lambda is the arity: invoke takes no arguments.
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                return new SelectAnimalAdapter((SelectAnimalActivityAnimal) this.owner);
            case 6:
                return ClickerBinding.inflate(((Fragment) this.owner).getLayoutInflater());
            case 7:
                return FakeCallTabBinding.inflate(((Fragment) this.owner).getLayoutInflater());
            case 8:
                return AnimalListBinding.inflate(((Fragment) this.owner).getLayoutInflater());
            // Every kind other than 5 to 8 lands here, so 9 and any unknown value both give the
            // training tab. An owner of the wrong type throws ClassCastException instead of
            // returning a value.
            default:
                return TabsBinding.inflate(((Fragment) this.owner).getLayoutInflater());
        }
    }
}
