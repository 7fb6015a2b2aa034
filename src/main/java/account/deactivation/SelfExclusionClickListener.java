/*
 * Handles the clicks of the self-exclusion screen owned by a DeactivationFragment, with one class
 * serving several buttons through the variant number. Variants 0 and 1 dismiss the fragment. The
 * submit path only validates the QuestionnaireWidget and asks for a final decision. The request
 * itself is sent later by SelfExclusionAction variant 0, which is the confirmation dialog's
 * onConfirm.
 */
package account.deactivation;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import base.BaseFragment;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.shared.ui.view.widget.questionary.QuestionnaireWidget;

import dialogs.ConfirmationDialogFragment;

public final class SelfExclusionClickListener implements View.OnClickListener {
   // Selects which click action this listener performs.
   public final int variant;
   public final DeactivationFragment fragment;

   public SelfExclusionClickListener(DeactivationFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.variant) {
      case 0:
         this.fragment.dismiss();
         return;
      case 1:
         this.fragment.dismiss();
         return;
      default: {
         DeactivationFragment fragment = this.fragment;
         if(((QuestionnaireWidget)fragment.getBinding().questionnaireWidget).isValid()) {
            FragmentActivity activity = fragment.getActivity();
            // A fragment detached from its activity has no fragment manager to show the dialog on,
            // so the click does nothing.
            if(activity != null) {
               String header = fragment.getLocalizedString(R.string.se_dialog_header);
               String title = fragment.getLocalizedString(R.string.se_dialog_final_decision_title);
               String description = fragment.getLocalizedString(R.string.se_dialog_final_decision_desc);
               SelfExclusionAction action = new SelfExclusionAction(fragment, 0);
               ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
               dialog.header = header;
               dialog.title = title;
               dialog.description = description;
               dialog.showCancel = true;
               dialog.onConfirm = action;
               // The dialog is added to the activity's fragment manager under this tag, so it
               // outlives the click handler that created it.
               dialog.show(activity.getSupportFragmentManager(), "ARE_YOU_SURE_SELF_EXCLUSION_DIALOG");
            }
         } else {
            // An invalid form shows the localized error instead, and neither a dialog nor a
            // request is started.
            BaseFragment.showMessageDialog(fragment, fragment.getLocalizedString(R.string.label_deactivate_form_is_not_ok), true, null, 12);
         }
         return;
      }
      }
   }
}
