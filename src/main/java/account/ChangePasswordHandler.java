/*
 * Turns a ChangePasswordWidget2 into a Kotlin one-argument function. Each call casts its argument
 * to UiEvent, passes it to the widget's handleEvent, and returns Unit.
 */
package account;

import be.evvaria.meridianbet.shared.ui.view.account.ChangePasswordWidget2;

import app.diff.UiEvent;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ChangePasswordHandler implements Function1 {
    public final int kind;
    public final ChangePasswordWidget2 widget;

    public ChangePasswordHandler(ChangePasswordWidget2 widget, int kind) {
        this.kind = kind;
        this.widget = widget;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ChangePasswordWidget2 widget = this.widget;
        UiEvent event = (UiEvent) obj;
        // Case 0, case 1 and the default run identical steps, so the kind given to the constructor
        // never changes the outcome. An argument that is not a UiEvent fails at the cast above,
        // before any branch runs.
        switch (kind) {
            case 0:
                // static read only triggers class initialization
                int i = ChangePasswordWidget2.classInitMarker;
                widget.handleEvent(event);
                return unit;
            case 1:
                int i2 = ChangePasswordWidget2.classInitMarker;
                widget.handleEvent(event);
                return unit;
            default:
                int i3 = ChangePasswordWidget2.classInitMarker;
                widget.handleEvent(event);
                return unit;
        }
    }
}
