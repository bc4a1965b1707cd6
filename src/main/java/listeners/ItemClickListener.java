/*
 * Stores the clicked row's position on the language screen. invoke casts owner to
 * LanguageActivityAnimal and the argument to Integer, so a value of any other type throws
 * ClassCastException.
 */
package listeners;

import com.elrovik.translator.cat.dog.prank.sound.activity.LanguageActivityAnimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 6: the language screen hears which row was picked, the position Done saves. */
public final class ItemClickListener implements Function1<Object, Unit> {
    public final Object owner;

    public ItemClickListener(Object owner, int kind) {
        this.owner = owner;
    }

    @Override
    public Unit invoke(Object position) {
        ((LanguageActivityAnimal) owner).selectedPosition = (Integer) position;
        return Unit.INSTANCE;
    }
}
