/*
 * Handles clicks in SumsubVerificationDialog, with the action code choosing the behavior. Codes 0
 * and 1 each toggle a collapsible panel and swap its arrow icon. Code 2 dismisses the dialog, and
 * any other code launches AccountLiveDataLoader in the view model's scope. The panel flags live on
 * the dialog, so repeated clicks on the same listener alternate between open and closed.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineLauncher;
import app.databinding.HomeBinding;
import views.ViewUtils;
import app.viewmodel2.AccountLiveDataLoader;
import app.viewmodel2.AccountViewModel;

import be.evvaria.meridianbet.common.R;

public final class SumsubClickListener implements View.OnClickListener {
    /**
     * 0 and 1 toggle panels, 2 closes, and any other value reloads through the view model.
     */
    public final int action;
    public final SumsubVerificationDialog dialog;

    public SumsubClickListener(SumsubVerificationDialog sumsubVerificationDialog, int i) {
        this.action = i;
        this.dialog = sumsubVerificationDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SumsubVerificationDialog sumsubVerificationDialog = this.dialog;
        switch (i) {
            case 0:
                // isInitialized doubles as the first panel's expanded flag. Visibility and the
                // arrow are both derived from the new value, so they stay in step: true shows the
                // container with the open arrow.
                sumsubVerificationDialog.isInitialized = !sumsubVerificationDialog.isInitialized;
                HomeBinding homeBinding = sumsubVerificationDialog.binding;
                ConstraintLayout firstPanel = (ConstraintLayout) homeBinding.verificationContainer;
                boolean firstExpanded = sumsubVerificationDialog.isInitialized;
                ViewUtils.setVisible(firstPanel, firstExpanded);
                ((ImageView) homeBinding.firstArrow).setImageResource(firstExpanded ? R.drawable.ic_arrow_sidebar_open : R.drawable.ic_arrow_sidebar_close);
                return;
            case 1:
                // Same toggle for the second panel, tracked by isSubmitted.
                sumsubVerificationDialog.isSubmitted = !sumsubVerificationDialog.isSubmitted;
                HomeBinding secondBinding = sumsubVerificationDialog.binding;
                ConstraintLayout secondPanel = (ConstraintLayout) secondBinding.secondPanel;
                boolean secondExpanded = sumsubVerificationDialog.isSubmitted;
                ViewUtils.setVisible(secondPanel, secondExpanded);
                ((ImageView) secondBinding.secondArrow).setImageResource(secondExpanded ? R.drawable.ic_arrow_sidebar_open : R.drawable.ic_arrow_sidebar_close);
                return;
            case 2:
                sumsubVerificationDialog.dismiss();
                return;
            default:
                AccountViewModel viewModel = sumsubVerificationDialog.getViewModel();
                // getClass null-checks the view model. The null arguments leave the dispatcher and
                // start mode to launch's defaults.
                viewModel.getClass();
                // AccountLiveDataLoader with code 0 is the coroutine body. viewModelScope cancels
                // it if the view model is cleared.
                CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new AccountLiveDataLoader(viewModel, 0), 3);
                return;
        }
    }
}
