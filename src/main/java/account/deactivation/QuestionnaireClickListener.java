/*
 * Handles the clicks of the deactivation questionnaire screen owned by a
 * DeactivationUnicoFragment, with one class serving several buttons through the variant number.
 * The submit path first checks the QuestionnaireWidget. When the form is valid and both the SDK
 * helper and the build flag allow it, the path asks ActionsViewModel for an identity token.
 * Otherwise a valid form sends its answers and message straight to CasinoGamesViewModel. An
 * invalid form only shows a localized error dialog.
 */
package account.deactivation;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import base.BaseFragment;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireValue;
import be.evvaria.meridianbet.shared.ui.view.widget.questionary.QuestionnaireWidget;

import config.BuildFlags;

import java.util.List;

import sdk.UnicoSupport;

import app.viewmodel2.ActionsViewModel;
import app.viewmodel2.CasinoGamesViewModel;

import views.ViewUtils;

public final class QuestionnaireClickListener implements View.OnClickListener {
   // Selects which click action this listener performs.
   public final int variant;
   public final DeactivationUnicoFragment fragment;

   public QuestionnaireClickListener(DeactivationUnicoFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Variants 0 and 1 both just dismiss the fragment; every other value runs the submit path.
      switch(this.variant) {
      case 0:
         this.fragment.dismiss();
         return;
      case 1:
         this.fragment.dismiss();
         return;
      default: {
         DeactivationUnicoFragment fragment = this.fragment;
         if(((QuestionnaireWidget)fragment.getBinding().questionnaireWidget).isValid()) {
            // isAvailable() runs before the build flag is read, because && stops at the first
            // false operand; both must be true to take the token route instead of direct
            // submission.
            if(UnicoSupport.isAvailable() && BuildFlags.unicoEnabled) {
               ActionsViewModel actionsViewModel = (ActionsViewModel)fragment.actionsViewModel.getValue();
               actionsViewModel.requestToken("idtoken");
            } else {
               List<QuestionnaireValue> values = ((QuestionnaireWidget)fragment.getBinding().questionnaireWidget).getValues();
               CasinoGamesViewModel viewModel = (CasinoGamesViewModel)fragment.questionnaireViewModel.getValue();
               String message = ((TextView)fragment.getBinding().textViewDeactivationMessage).getText().toString();
               viewModel.submitDeactivation(message, values);
               // Disabling the confirm button and showing the progress bar once the request is
               // sent keeps a second tap from submitting the same answers again.
               ViewUtils.setEnabled((Button)fragment.getBinding().confirmButton, false);
               ViewUtils.setVisible((ProgressBar)fragment.getBinding().progressBar, true);
            }
         } else {
            BaseFragment.showMessageDialog(fragment, fragment.getLocalizedString(R.string.label_deactivate_form_is_not_ok), true, null, 12);
         }
         return;
      }
      }
   }
}
