/*
 * Opens the sound screen for a chosen animal. invoke starts SoundDetailActivityAnimal with the
 * grid's item under the "type" extra, and returns Unit as a Kotlin callback must.
 */
package handlers;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import com.elrovik.translator.cat.dog.prank.sound.activity.SoundDetailActivityAnimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The animal grid's item callback: opens the sound screen of the chosen animal, handing the
 * SoundTypeSelection on in the "type" extra.
 */
public final class AnimalClickHandler extends Lambda implements Function1 {
    public final Context context;

    /** kind is the selector the grid passes (7); this handler has the one action. */
    public AnimalClickHandler(Context context, int kind) {
        super(1);
        this.context = context;
    }

    @Override
    public Object invoke(Object selection) {
        // The cast to Serializable only checks the type at runtime. The value passed must be
        // serializable, as SoundTypeSelection is, or the cast throws.
        context.startActivity(new Intent(context, SoundDetailActivityAnimal.class)
                .putExtra("type", (Serializable) selection));
        return Unit.INSTANCE;
    }
}
