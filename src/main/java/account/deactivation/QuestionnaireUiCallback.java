/*
 * Reacts to values emitted for a DeactivationUnicoFragment, with the variant number picking one of
 * three callbacks. One opens the SDK screen through the fragment's navigator when identity data
 * arrives. Another fills the questionnaire and deactivation texts and the QuestionnaireWidget
 * items, using empty values for anything null. The last shows the current deactivation message in
 * a dialog whose action is a DeactivationAction. Each branch returns Unit.INSTANCE.
 */
package account.deactivation;

import android.widget.TextView;

import base.BaseFragment;

import be.evvaria.meridianbet.core.modelui.UnicoDataForSdkUI;
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireItemUI;
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireUI;
import be.evvaria.meridianbet.shared.ui.view.widget.questionary.QuestionnaireWidget;

import kotlin.Unit;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import limits.DeactivationAction;

import app.navigation.FragmentNavigator;

public final class QuestionnaireUiCallback implements Function1 {
   // Selects which callback this instance performs.
   public final int variant;
   public final DeactivationUnicoFragment fragment;

   public QuestionnaireUiCallback(DeactivationUnicoFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.variant) {
      case 0: {
         UnicoDataForSdkUI unicoData = (UnicoDataForSdkUI)value;
         // A null value passes the cast and is ignored, so no navigation happens.
         if(unicoData != null) {
            FragmentNavigator.openUnicoSdk(this.fragment.navigator, unicoData, 8);
         }
         return Unit.INSTANCE;
      }
      case 1: {
         QuestionnaireUI questionnaire = (QuestionnaireUI)value;
         DeactivationUnicoFragment fragment = this.fragment;
         TextView questionnaireText = (TextView)fragment.getBinding().textViewQuestionnaireMessage;
         // A null questionnaire or null field becomes "" or an empty list; for example, a
         // questionnaire with no deactivation message sets that text view to "" rather than
         // leaving the earlier text.
         String empty = "";
         String questionnaireMessage;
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
         // The assignment inside the condition runs only when questionnaire is non-null; if
         // getItems() returns null the widget still gets an empty list.
         if(questionnaire == null || (items = questionnaire.getItems()) == null) {
            items = CollectionsKt.emptyList();
         }

         widget.setItems(items);
         break;
      }
      default: {
         DeactivationUnicoFragment fragment = this.fragment;
         // The dialog text is read back from the text view, so it repeats whatever the
         // questionnaire branch last placed there.
         String message = ((TextView)fragment.getBinding().textViewDeactivationMessage).getText().toString();
         DeactivationAction action = new DeactivationAction(fragment, 6);
         BaseFragment.showMessageDialog(fragment, message, true, action, 4);
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
