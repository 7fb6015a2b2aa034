/*
 * Callback for the default pay-in dialog. The action code picks the branch: load the account into
 * the input, parse and submit the typed value, or react to the outcome. Submitting starts an
 * update in the view model's scope. The result branches turn the loading indicator off and show
 * either an input error or a message.
 */
package app.obrevo.dialog;

import kotlinx.coroutines.CoroutineScope;
import a30.l0_2;
import a30.x0_2;

import androidx.lifecycle.ViewModelKt;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI;
import be.evvaria.meridianbet.core.modelui.MyAccountUI;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget;

import base.BaseFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import results.PayinError;
import results.PayinResult;

import app.viewmodel2.MainViewModel;
import app.viewmodel2.UpdateCoroutine;

public final class DefaultPayinCallback implements Function1 {
    /**
     * 0 binds the account, 1 submits the typed value, 2 handles a pay-in result, 3 reports
     * success, and any other value reports failure.
     */
    public final int action;
    public final DefaultPayinDialog fragment;

    public DefaultPayinCallback(DefaultPayinDialog fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = Unit.INSTANCE;
        DefaultPayinDialog fragment = this.fragment;
        switch (this.action) {
            case 0:
                {
                    MyAccountUI account = (MyAccountUI) obj;
                    DefaultEditTextWidget input = (DefaultEditTextWidget) fragment.binding.contentView;
                    // The widget is bound and refreshed first. setValue comes last, so the
                    // account's value is what stays shown in the freshly bound input.
                    input.bind(new DefaultEditTextUI(" ", R.string.empty_text, null, null, null, null, null, null, null, 0,
                            null, null, null, null, false, 32764, null));
                    input.refresh();
                    // With no account this shows 0.0, matching the stored default.
                    input.setValue(String.valueOf(account != null ? account.getDefaultPayin() : 0.0));
                    // The view model keeps the same number, and the dialog's reset click later
                    // writes it back into the input.
                    fragment.getViewModel().defaultPayin = account != null ? account.getDefaultPayin() : 0.0;
                    return unit;
                }
            case 1:
                {
                    MainViewModel viewModel = fragment.getViewModel();
                    // Input text that is not a number, such as empty text, shows an error instead.
                    double parseDouble;
                    try {
                        // For example, "12.5" parses to 12.5, while "12,5" throws and shows the
                        // minimum pay-in error without starting an update.
                        parseDouble = Double.parseDouble(String.valueOf(((DefaultEditTextWidget) fragment.binding.contentView).getValue()
                                .getValue()));
                    } catch (NumberFormatException e) {
                        ((DefaultEditTextWidget) fragment.binding.contentView).showError(fragment.translate(R.string.min_default_payin_error));
                        return unit;
                    }
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    // reading the field makes sure the dispatcher holder is initialized first
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = x0_2.a;
                    // The update runs in the view model's scope, so it can finish after this
                    // callback returns and is cancelled when the view model is cleared. The parsed
                    // value is handed to the coroutine.
                    l0_2.t(viewModelScope, h30.d_2.d, null, new UpdateCoroutine(viewModel, parseDouble, null, 1), 2);
                    return unit;
                }
            case 2:
                {
                    PayinResult result = (PayinResult) obj;
                    fragment.showLoading(false);
                    // Only an error result shows the minimum pay-in message; any other result just
                    // hides the loading indicator.
                    if (result instanceof PayinError) {
                        ((DefaultEditTextWidget) fragment.binding.contentView).showError(fragment.translate(R.string.min_default_payin_error));
                    }
                    return unit;
                }
            case 3:
                {
                    fragment.showLoading(false);
                    BaseFragment.showMessage(fragment, fragment.translate(R.string.default_payin_changed), false, null, 12);
                    return unit;
                }
            default:
                {
                    fragment.showLoading(false);
                    // Any action code other than 0 to 3 ends here, hiding the loading indicator
                    // and showing the failure text.
                    BaseFragment.showMessage(fragment, fragment.translate(R.string.default_payin_erorr), true, null, 12);
                    return unit;
                }
        }
    }
}
