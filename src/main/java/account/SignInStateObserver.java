/*
 * Handles callbacks for the reset-password dialog. Each instance is a Kotlin one-argument function
 * bound to one ResetPasswordDialog, and the kind chosen at construction picks the branch. The
 * branches cover an input-validity flag, a finished sign-in, a reset result, UI events that submit
 * the new password, a refresh signal, field error lists, a request to sign in with the new
 * password, and a plain error. Each branch casts the argument straight to the type its kind
 * expects, so a mismatch fails at the cast, and every branch returns Unit.
 */
package account;

import android.widget.Button;

import be.evvaria.meridianbet.core.usecase.model.SignInValue;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget;

import app.databinding.FragmentResetPasswordWithPhoneNumberBinding;

import app.diff.UiEvent;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.navigation.FragmentNavigator;

import app.results.AuthResult;
import app.results.AuthRetryResult;
import app.results.AuthSuccessResult;
import app.results.ResetPasswordErrorEvent;
import app.results.SuggestionItem;

import kotlin.Unit;

import app.viewmodel2.MainViewModel;

public final class SignInStateObserver implements Function1 {
    public final int kind;
    public final ResetPasswordDialog dialog;

    public SignInStateObserver(ResetPasswordDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        DefaultPasswordWidget passwordWidget;
        DefaultPasswordWidget defaultPasswordWidget;
        Object next;
        Object next2;
        switch (kind) {
            case 0:
                // Case 0 enables reset only if the flag is true and both the repeated and the new
                // password widgets hold non-empty, error-free text; null text counts as empty. For
                // example, true with a blank repeated field leaves the button disabled.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ResetPasswordDialog resetPasswordDialog = this.dialog;
                FragmentResetPasswordWithPhoneNumberBinding limitBinding = resetPasswordDialog.binding;
                ((Button) limitBinding.resetButton).setEnabled(booleanValue && (passwordWidget = (DefaultPasswordWidget) limitBinding.repeatedPasswordWidget).currentText != null && passwordWidget.currentText.length() != 0 && !passwordWidget.hasError && (defaultPasswordWidget = (DefaultPasswordWidget) resetPasswordDialog.binding.newPasswordWidget).currentText != null && defaultPasswordWidget.currentText.length() != 0 && !defaultPasswordWidget.hasError);
                break;
            case 1:
                // Case 1 receives the completed sign-in value but does not read it.
                SignInValue signInValue = (SignInValue) obj;
                ResetPasswordDialog resetPasswordDialog2 = this.dialog;
                // The session reaches the app.
                resetPasswordDialog2.mainViewModel.getValue().signedIn();
                resetPasswordDialog2.setLoading(false);
                resetPasswordDialog2.dismiss();
                break;
            case 2:
                // Case 2 clears loading for every result before branching on its type.
                AuthResult authResult = (AuthResult) obj;
                ResetPasswordDialog resetPasswordDialog3 = this.dialog;
                resetPasswordDialog3.setLoading(false);
                // On success it opens SMS verification with the username and the new password
                // field's text, then closes this dialog. A retry result goes to handleRetry, and
                // anything else is shown as an error.
                if (authResult instanceof AuthSuccessResult) {
                    FragmentNavigator fragmentNavigator = resetPasswordDialog3.navigator;
                    FragmentNavigator fragmentNavigator2 = fragmentNavigator == null ? null : fragmentNavigator;
                    String str = resetPasswordDialog3.getUsername();
                    Object obj2 = ((DefaultPasswordWidget) resetPasswordDialog3.binding.newPasswordWidget).getValue().getValue();
                    fragmentNavigator2.showSmsVerification(str, String.valueOf(obj2 == null ? new Object() : obj2));
                    resetPasswordDialog3.dismiss();
                } else if (authResult instanceof AuthRetryResult) {
                    resetPasswordDialog3.handleRetry();
                } else {
                    resetPasswordDialog3.showError(authResult);
                }
                return Unit.INSTANCE;
            case 3:
                // Cases 3 and 4 ignore the event's contents and both submit the new password.
                UiEvent uiEvent = (UiEvent) obj;
                this.dialog.submitNewPassword();
                break;
            case 4:
                UiEvent event = (UiEvent) obj;
                this.dialog.submitNewPassword();
                break;
            case 5:
                // Case 5 ignores its Unit argument. It enables reset only when the verification
                // widget's full code is exactly 6 characters long, then refreshes both password
                // widgets.
                Unit unit = (Unit) obj;
                ResetPasswordDialog resetPasswordDialog5 = this.dialog;
                FragmentResetPasswordWithPhoneNumberBinding limitBinding2 = resetPasswordDialog5.binding;
                ((Button) limitBinding2.resetButton).setEnabled(((VerificationCodeWidget) limitBinding2.verificationWidget).getFullCode().length() == 6);
                ((DefaultPasswordWidget) resetPasswordDialog5.binding.repeatedPasswordWidget).refresh();
                ((DefaultPasswordWidget) resetPasswordDialog5.binding.newPasswordWidget).refresh();
                break;
            case 6:
                // Case 6 handles a ResetPasswordErrorEvent by collecting the ids of its items.
                // Each password widget whose item id is among them shows the message built from
                // that item's suggestion. Any other result skips this, and the reset button ends
                // up disabled in every case.
                AuthResult authResult2 = (AuthResult) obj;
                boolean z = authResult2 instanceof ResetPasswordErrorEvent;
                ResetPasswordDialog resetPasswordDialog6 = this.dialog;
                if (z) {
                    ResetPasswordErrorEvent resetPasswordErrorEvent = (ResetPasswordErrorEvent) authResult2;
                    Iterable iterable = (Iterable) resetPasswordErrorEvent.items;
                    // Presizes the id list to the item count when the iterable is a collection,
                    // otherwise to 10.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((SuggestionItem) it.next()).id);
                    }
                    FragmentResetPasswordWithPhoneNumberBinding limitBinding3 = resetPasswordDialog6.binding;
                    DefaultPasswordWidget defaultPasswordWidget3 = (DefaultPasswordWidget) limitBinding3.repeatedPasswordWidget;
                    DefaultPasswordWidget defaultPasswordWidget4 = (DefaultPasswordWidget) limitBinding3.newPasswordWidget;
                    if (arrayList.contains(defaultPasswordWidget4.getItemId())) {
                        // Linear search for the first item matching the new password widget's id.
                        // If several items share that id, only the first one's suggestion is
                        // shown.
                        Iterator it2 = iterable.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                next2 = null;
                                break;
                            }
                            next2 = it2.next();
                            if (((SuggestionItem) next2).id.equals(defaultPasswordWidget4.getItemId())) {
                                break;
                            }
                        }
                        SuggestionItem suggestionItem = (SuggestionItem) next2;
                        defaultPasswordWidget4.showError(resetPasswordDialog6.passwordErrorMessage(suggestionItem != null ? suggestionItem.suggestion : null));
                    }
                    // The repeated-password widget is checked on its own, so one event can mark
                    // both fields.
                    if (arrayList.contains(defaultPasswordWidget3.getItemId())) {
                        Iterator it3 = iterable.iterator();
                        while (true) {
                            if (!it3.hasNext()) {
                                next = null;
                                break;
                            }
                            next = it3.next();
                            if (((SuggestionItem) next).id.equals(defaultPasswordWidget3.getItemId())) {
                                break;
                            }
                        }
                        SuggestionItem suggestionItem2 = (SuggestionItem) next;
                        defaultPasswordWidget3.showError(resetPasswordDialog6.passwordErrorMessage(suggestionItem2 != null ? suggestionItem2.suggestion : null));
                    }
                }
                ((Button) resetPasswordDialog6.binding.resetButton).setEnabled(false);
                break;
            case 7:
                // Case 7 ignores its argument and schedules a sign-in on the view model with the
                // username and the new password field's text, both boolean options false.
                Unit unit2 = (Unit) obj;
                ResetPasswordDialog resetPasswordDialog7 = this.dialog;
                Object password;
                MainViewModel.scheduleSignIn(resetPasswordDialog7.getViewModel(), new SignInValue(resetPasswordDialog7.getUsername(), String.valueOf((password = ((DefaultPasswordWidget) resetPasswordDialog7.binding.newPasswordWidget).getValue().getValue()) == null ? new Object() : password), false, false), 2);
                break;
            default:
                // Any other kind treats the argument as an error result: loading stops and the
                // error is shown.
                AuthResult result = (AuthResult) obj;
                ResetPasswordDialog resetPasswordDialog8 = this.dialog;
                resetPasswordDialog8.setLoading(false);
                resetPasswordDialog8.showError(result);
                break;
        }
        return Unit.INSTANCE;
    }
}
