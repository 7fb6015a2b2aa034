/*
 * Function1 that forwards a changed string from an input to the VerificationLoginWidget; mode 0
 * routes it to onCodeChanged and every other mode to onInputChanged, always returning
 * Unit.INSTANCE.
 */
package app.ui.verification;

import be.evvaria.meridianbet.shared.ui.view.widget.login.VerificationLoginWidget;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class VerificationCallback implements Function1 {
    public final int mode;
    public final VerificationLoginWidget widget;

    public VerificationCallback(VerificationLoginWidget widget, int mode) {
        this.mode = mode;
        this.widget = widget;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a String; anything else throws ClassCastException before the widget
        // is called.
        switch (this.mode) {
            case 0:
                VerificationLoginWidget.onCodeChanged(this.widget, (String) obj);
                break;
            default:
                VerificationLoginWidget.onInputChanged(this.widget, (String) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
