/*
 * Runs one of several ProfileDialog actions when called as a no-argument Kotlin function, choosing
 * the action from the integer fixed at construction. Each branch works on state held by the
 * dialog: dismissing it, loading a named event through its lazily created EventViewModel, or
 * opening verification through its FragmentNavigator. Returning Unit lets the object stand
 * wherever a Kotlin lambda is expected.
 */
package account;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.navigation.FragmentNavigator;
import app.viewmodel2.EventViewModel;

public final class DialogActionCallback implements Function0 {
    /**
     * Picks the branch in invoke. 0 dismisses, 1 and 2 load an event, and 3 or any other value
     * shows verification.
     */
    public final int switching_field;
    public final ProfileDialog dialog;

    public DialogActionCallback(ProfileDialog profileDialog, int dialog_button_type) {
        this.switching_field = dialog_button_type;
        this.dialog = profileDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                this.dialog.dismiss();
                break;
            case 1:
                // Lazy.getValue creates the view model on first access and returns that same
                // instance on later calls.
                Lazy lazy = this.dialog.eventViewModel;
                ((EventViewModel)lazy.getValue()).loadEvent("BLINKING");
                break;
            case 2:
                Lazy lazy2 = this.dialog.eventViewModel;
                ((EventViewModel)lazy2.getValue()).loadEvent("ITSME");
                break;
            case 3:
                FragmentNavigator navigator = this.dialog.navigator;
                FragmentNavigator fragmentNavigator1 = navigator;
                if (navigator == null) {
                    fragmentNavigator1 = null;
                }
                fragmentNavigator1.showVerification();
                break;
            default:
                FragmentNavigator navigator2 = this.dialog.navigator;
                FragmentNavigator fragmentNavigator2 = navigator2;
                if (navigator2 == null) {
                    fragmentNavigator2 = null;
                }
                fragmentNavigator2.showVerification();
                break;
        }
        return Unit.INSTANCE;
    }
}
