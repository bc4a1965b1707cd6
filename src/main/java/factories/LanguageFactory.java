/*
 * A shared stateless factory, passed where a lazy value needs one. Each invoke builds a new
 * LanguageAdapter.
 */
package factories;

import app.ui.list.LanguageAdapter;
import kotlin.jvm.functions.Function0;

/** Makes the language screen's list adapter when it is first needed. */
public final class LanguageFactory implements Function0<LanguageAdapter> {
    public static final LanguageFactory FACTORY = new LanguageFactory();

    @Override
    public LanguageAdapter invoke() {
        return new LanguageAdapter();
    }
}
