/*
 * Turns a stored kind into search events whenever it is invoked with no arguments. Kind 0 sends
 * one SearchAction built from the current category, and every other kind sends that action
 * followed by a second SearchAction carrying "CASINO".
 */
package app.casino;

import com.google.android.gms.internal.measurement.c4_2;

import kotlin.jvm.functions.Function1;

import app.actions.SearchAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.viewmodel2.CasinoViewModel2;

public final class CasinoEventLambda implements Function0 {
    /**
     * Fixed at construction. Only 0 is treated specially, so 1, 5 and -1 all take the two-event
     * path.
     */
    public final int kind;
    public final Function1 onEvent;
    public final CasinoViewModel2 resources;

    public CasinoEventLambda(Function1 onEvent, CasinoViewModel2 resources, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.resources = resources;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The category is read from resources on each invoke rather than at construction,
                // so a later change in the view model shows up in the next event.
                SearchAction action = new SearchAction(c4_2.w(resources.getCategory()));
                onEvent.invoke(action);
                break;
            }
            default: {
                SearchAction action = new SearchAction(c4_2.w(resources.getCategory()));

                Function1 handler = onEvent;
                handler.invoke(action);

                // Sent after the category action, so onEvent always sees the category search first
                // and the "CASINO" search second.
                SearchAction action2 = new SearchAction("CASINO");
                handler.invoke(action2);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
