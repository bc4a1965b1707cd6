/*
 * Records the picked row in the activity's fields without saving anything. selectedIndex takes the
 * row position, and selectedAnimal takes the type of the adapter's item at that position. A
 * position outside the adapter's items makes get throw.
 */
package app.ui;

import com.elrovik.translator.cat.dog.prank.sound.activity.SelectAnimalActivityAnimal;

import app.ui.list.SelectAnimalAdapter;
import model.AnimalItem;

/**
 * The animal picker's row listener. Mode 0 (the only one) keeps the tapped row and its animal on
 * the screen until Next saves it.
 */
public final class AnimalSelectListener implements callback.AnimalSelectListener {
    public final SelectAnimalActivityAnimal activity;

    public AnimalSelectListener(SelectAnimalActivityAnimal activity, int mode) {
        this.activity = activity;
    }

    @Override
    public void onAnimalSelected(int position, int soundPosition) {
        SelectAnimalAdapter adapter = (SelectAnimalAdapter) activity.adapter.getValue();
        activity.selectedIndex = position;
        activity.selectedAnimal = ((AnimalItem) adapter.items.get(position)).type;
    }
}
