/*
 * Reacts to values emitted for a DeactivationFragment, with the variant number choosing between
 * two callbacks. Variant 0 copies a QuestionnaireUI onto the screen: the questionnaire text, the
 * deactivation text and the QuestionnaireWidget items, using "" or an empty list for anything
 * null. Any other variant ignores its argument. It shows the current deactivation text in a
 * message dialog whose action is SelfExclusionAction variant 1. Both return Unit.INSTANCE.
 */
package account.deactivation;

import android.widget.TextView;

import base.BaseFragment;

import be.evvaria.meridianbet.core.modelui.question.QuestionnaireItemUI;
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireUI;
import be.evvaria.meridianbet.shared.ui.view.widget.questionary.QuestionnaireWidget;

import kotlin.Unit;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SelfExclusionUiCallback implements Function1 {
   // Selects which callback this instance performs.
   public final int variant;
   public final DeactivationFragment fragment;

   public SelfExclusionUiCallback(DeactivationFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      if(this.variant != 0) {
         DeactivationFragment fragment = this.fragment;
         // The text comes from the view, so the dialog repeats what variant 0 last placed there.
         String message = ((TextView)fragment.getBinding().textViewDeactivationMessage).getText().toString();
         // Variant 1 of SelfExclusionAction refreshes the configuration and starts the follow-up
         // coroutine once the dialog runs its action.
         SelfExclusionAction action = new SelfExclusionAction(fragment, 1);
         BaseFragment.showMessageDialog(fragment, message, true, action, 4);
      } else {
         QuestionnaireUI questionnaire = (QuestionnaireUI)value;
         DeactivationFragment fragment = this.fragment;
         TextView questionnaireText = (TextView)fragment.getBinding().textViewQuestionnaireMessage;
         String empty = "";
         String questionnaireMessage;
         // Example: a questionnaire whose getQuestionnaireMessage() returns null shows "",
         // replacing any earlier text rather than keeping it.
         if(questionnaire != null) {
            questionnaireMessage = questionnaire.getQuestionnaireMessage();
            if(questionnaireMessage == null) {
               questionnaireMessage = empty;
            }
         } else {
            questionnaireMessage = empty;
         }

         questionnaireText.setText(questionnaireMessage);
         String deactivationMessage = empty;
         if(questionnaire != null) {
            String message = questionnaire.getDeactivationMessage();
            if(message != null) {
               deactivationMessage = message;
            }
         }

         ((TextView)fragment.getBinding().textViewDeactivationMessage).setText(deactivationMessage);
         QuestionnaireWidget widget = (QuestionnaireWidget)fragment.getBinding().questionnaireWidget;
         List<QuestionnaireItemUI> items;
         // getItems() is called once; a null result and a null questionnaire both give the widget
         // an empty list.
         if(questionnaire != null) {
            items = questionnaire.getItems();
            if(items == null) {
               items = CollectionsKt.emptyList();
            }
         } else {
            items = CollectionsKt.emptyList();
         }

         widget.setItems(items);
      }

      return Unit.INSTANCE;
   }
}
