/*
 * Zero-argument callback that runs one of three actions on a PasswordDialogFragment, chosen by the
 * action code, and returns Unit.
 */
package app.signin;

import kotlin.Unit;

public final class ActionCallback implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final PasswordDialogFragment fragment;

    public ActionCallback(PasswordDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Code 0 submits and 1 dismisses; any other code, such as 2, turns the buttons back on.
        switch (action) {
            case 0:
                fragment.onSubmit();
                break;
            case 1:
                fragment.dismiss();
                break;
            default:
                fragment.setButtonsEnabled(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
