/*
 * Turns a CasinoPageUI into a SelectCategoryAction and passes it to onEvent. The action wraps a
 * CasinoCategoryRef made from the page's id, the current category from resources run through
 * c4_2.w, and 0. Every kind, including values outside 0 and 1, builds the same action, so kind
 * does not change what onEvent receives.
 */
package app.casino;

import be.evvaria.meridianbet.core.modelui.CasinoPageUI;

import com.google.android.gms.internal.measurement.c4_2;

import kotlin.jvm.functions.Function1;

import app.actions.SelectCategoryAction;
import kotlin.Unit;
import app.model.CasinoCategoryRef;
import app.viewmodel2.CasinoViewModel2;

public final class CasinoPageEventLambda implements Function1 {
    /**
     * Set once in the constructor. Each of the three branches builds an identical action, so the
     * value given here does not change the result.
     */
    public final int kind;
    public final Function1 onEvent;
    public final CasinoViewModel2 resources;


    public CasinoPageEventLambda(Function1 function1, CasinoViewModel2 casinoViewModel2, int kind) {
        this.kind = kind;
        this.onEvent = function1;
        this.resources = casinoViewModel2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        // The argument must be a CasinoPageUI. Any other type throws ClassCastException, and a
        // null argument fails when getCasinoPageId is called on it.
        CasinoPageUI pageWithCategories = (CasinoPageUI) obj;
        switch (i) {
            case 0: {
                // The category is fetched from resources on this call, so the action carries
                // whatever category the view model holds right now. The third argument of the ref
                // is always 0 here.
                SelectCategoryAction action = new SelectCategoryAction(new CasinoCategoryRef(pageWithCategories.getCasinoPageId(), c4_2.w(resources.getCategory()), 0));
                onEvent.invoke(action);
                break;
            }
            case 1: {
                SelectCategoryAction action = new SelectCategoryAction(new CasinoCategoryRef(pageWithCategories.getCasinoPageId(), c4_2.w(resources.getCategory()), 0));
                onEvent.invoke(action);
                break;
            }
            default: {
                SelectCategoryAction action = new SelectCategoryAction(new CasinoCategoryRef(pageWithCategories.getCasinoPageId(), c4_2.w(resources.getCategory()), 0));
                onEvent.invoke(action);
                break;
            }
        }
        // Returns Unit after exactly one event has been sent, whichever branch ran.
        return Unit.INSTANCE;
    }
}
