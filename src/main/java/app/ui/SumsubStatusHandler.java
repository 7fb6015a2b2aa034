/*
 * Feeds verification results into SumsubVerificationDialog. Action 0 maps a status to the dialog's
 * view, and action 1 shows an error. Action 2 opens the SNSMobileSDK flow with an access token,
 * and any other action reloads the account. Actions 0 and 1 both end by hiding the progress bar
 * and showing the content container, so either result takes the dialog out of its loading state.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.databinding.HomeBinding;
import app.format.DateFormatter;
import app.callbacks2.DispatchHandler;
import kotlin.Unit;
import app.results.AuthResult;
import views.ViewUtils;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.common.util.LanguageUtil;
import be.evvaria.meridianbet.core.modelui.SumSumCheckStatusUI;

import com.ixrevan.sns.core.SNSMobileSDK;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class SumsubStatusHandler implements Function1 {
    /**
     * 0 handles status, 1 handles errors, 2 handles the access token, and anything else reloads.
     */
    public final int action;
    public final SumsubVerificationDialog dialog;

    public SumsubStatusHandler(SumsubVerificationDialog sumsubVerificationDialog, int i) {
        this.action = i;
        this.dialog = sumsubVerificationDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        SumsubVerificationDialog sumsubVerificationDialog = this.dialog;
        switch (i) {
            case 0:
                // The status becomes its name. The switch matches the name's hashCode and then
                // confirms with equals, so an unknown name, or one that only shares a hash,
                // changes nothing here. It still reaches the progress and container lines after
                // the switch.
                String statusName = DateFormatter.statusName((SumSumCheckStatusUI) obj);
                int hashCode = statusName.hashCode();
                HomeBinding homeBinding = sumsubVerificationDialog.binding;
                switch (hashCode) {
                    // RESUBMISSION_REQUESTED, IDLE, REJECTED, REQUIRES_ACTION and
                    // DOCUMENTS_REQUESTED all call showVerificationStatus(false). Only APPROVED
                    // passes true.
                    case -1224340274:
                        if (statusName.equals("RESUBMISSION_REQUESTED")) {
                            sumsubVerificationDialog.showVerificationStatus(false);
                            break;
                        }
                        break;
                    case 2242516:
                        if (statusName.equals("IDLE")) {
                            sumsubVerificationDialog.showVerificationStatus(false);
                            break;
                        }
                        break;
                    // PENDING bypasses showVerificationStatus. It sets the not-verified badge,
                    // title, description and colors directly, and passes 8 (View.GONE) to hide the
                    // verification group, container and verified icon.
                    case 35394935:
                        if (statusName.equals("PENDING")) {
                            ((Group) homeBinding.verificationGroup).setVisibility(8);
                            ((ConstraintLayout) homeBinding.verificationContainer).setVisibility(8);
                            ((TextView) homeBinding.statusBadge).setText(sumsubVerificationDialog.getLocalizedString(R.string.sumsub_status_pending));
                            ((TextView) homeBinding.statusBadge).setBackgroundResource(R.drawable.bg_sumsum_not_verified);
                            ((TextView) homeBinding.statusBadge).setTextColor(sumsubVerificationDialog.requireContext().getColor(R.color.sumsum_not_verified_color));
                            ((TextView) homeBinding.statusTitle).setText(sumsubVerificationDialog.getLocalizedString(R.string.sumsub_verify_your_account));
                            ((ImageView) homeBinding.verifiedIcon).setVisibility(8);
                            ((TextView) homeBinding.statusTitle).setTextColor(sumsubVerificationDialog.requireContext().getColor(R.color.primary_text_color));
                            ((TextView) homeBinding.statusDescription).setText(sumsubVerificationDialog.getLocalizedString(R.string.sumsub_not_verified_description));
                            break;
                        }
                        break;
                    case 174130302:
                        if (statusName.equals("REJECTED")) {
                            sumsubVerificationDialog.showVerificationStatus(false);
                            break;
                        }
                        break;
                    case 467891175:
                        if (statusName.equals("REQUIRES_ACTION")) {
                            sumsubVerificationDialog.showVerificationStatus(false);
                            break;
                        }
                        break;
                    case 587376231:
                        if (statusName.equals("DOCUMENTS_REQUESTED")) {
                            sumsubVerificationDialog.showVerificationStatus(false);
                            break;
                        }
                        break;
                    case 1967871671:
                        if (statusName.equals("APPROVED")) {
                            sumsubVerificationDialog.showVerificationStatus(true);
                            break;
                        }
                        break;
                }
                // Runs for every status, matched or not.
                ViewUtils.setVisible((ProgressBar) homeBinding.progressBar, false);
                ViewUtils.setVisible((ConstraintLayout) homeBinding.container, true);
                return unit;
            case 1:
                AuthResult authResult = (AuthResult) obj;
                // Ends loading the same way as action 0, then hands the error to the dialog.
                HomeBinding errorBinding = sumsubVerificationDialog.binding;
                ViewUtils.setVisible((ProgressBar) errorBinding.progressBar, false);
                ViewUtils.setVisible((ConstraintLayout) errorBinding.container, true);
                sumsubVerificationDialog.showError(authResult);
                return unit;
            case 2:
                String accessToken = (String) obj;
                // A null token skips the launch and leaves the dialog as it is.
                if (accessToken != null) {
                    // requireActivity throws if the dialog is detached. Token expiry is answered
                    // by EmptyTokenExpirationHandler, completion goes to DispatchHandler code 19,
                    // and the SDK locale follows the app's selected language.
                    new SNSMobileSDK.Builder(sumsubVerificationDialog.requireActivity()).withAccessToken(accessToken, new EmptyTokenExpirationHandler()).withCompleteHandler(new DispatchHandler(sumsubVerificationDialog, 19)).withAutoCloseOnApprove(2).withLocale(new Locale(LanguageUtil.INSTANCE.selectedLanguage())).build().launch();
                }
                return unit;
            default:
                // Ignores its argument and asks the view model to load the account again.
                sumsubVerificationDialog.getViewModel().loadAccount();
                return unit;
        }
    }
}
