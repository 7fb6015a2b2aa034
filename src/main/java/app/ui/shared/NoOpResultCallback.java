/*
 * Shared singleton callback that casts its argument to PageScope and returns Unit without doing
 * anything else; a non-PageScope argument throws ClassCastException.
 */
package app.ui.shared;

import app.pages.PageScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpResultCallback implements Function1 {
    public static final NoOpResultCallback INSTANCE = new NoOpResultCallback();

    @Override
    public final Object invoke(Object obj) {
        PageScope pageScope = (PageScope) obj;
        return Unit.INSTANCE;
    }
}
