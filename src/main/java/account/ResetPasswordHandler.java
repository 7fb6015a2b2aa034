/*
 * Turns a ResetPasswordWidget into a Kotlin one-argument function. Each call casts the argument to
 * UiEvent, forwards it to the widget's handleEvent, and returns Unit.
 */
package account;

import be.evvaria.meridianbet.shared.ui.view.account.ResetPasswordWidget;

import app.diff.UiEvent;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ResetPasswordHandler implements Function1 {
    public final int kind;
    public final ResetPasswordWidget widget;

    public ResetPasswordHandler(ResetPasswordWidget widget, int kind) {
        this.kind = kind;
        this.widget = widget;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ResetPasswordWidget widget = this.widget;
        UiEvent event = (UiEvent) obj;
        // Kind 0 and every other kind take the same path, so the stored kind has no effect on the
        // result. A non-UiEvent argument fails at the cast above.
        switch (kind) {
            case 0:
                // static read only triggers class initialization
                int i = ResetPasswordWidget.classInitMarker;
                widget.handleEvent(event);
                return unit;
            default:
                int i2 = ResetPasswordWidget.classInitMarker;
                widget.handleEvent(event);
                return unit;
        }
    }
}
