/*
 * Runs the follow-up work for a DeactivationFragment after a dialog is confirmed, chosen by the
 * variant number. Variant 0 is the onConfirm action that SelfExclusionClickListener gives its
 * confirmation dialog. It gathers the questionnaire answers, message, reason and period, and hands
 * a SelfExclusionRequest to l0_2.t along with the view model's scope. Any other variant is created
 * by SelfExclusionUiCallback as a message-dialog action. It refreshes the main configuration and
 * hands a MultiCaseCoroutine to l0_2.t along with the fragment's lifecycle scope.
 */
package account.deactivation;

import kotlinx.coroutines.CoroutineScope;
import a30.l0_2;
import a30.x0_2;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import be.evvaria.meridianbet.core.modelui.question.QuestionnaireValue;
import be.evvaria.meridianbet.shared.ui.view.widget.questionary.QuestionnaireWidget;

import kotlin.Unit;

import resource.Event;
import resource.Success;

import java.util.List;

import app.viewmodel2.CasinoGamesViewModel;
import app.viewmodel2.MainViewModel;
import app.viewmodel2.MultiCaseCoroutine;

import views.ViewUtils;

public final class SelfExclusionAction implements kotlin.jvm.functions.Function0 {
   // Selects which action this instance performs.
   public final int variant;
   public final DeactivationFragment fragment;

   public SelfExclusionAction(DeactivationFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      kotlin.Unit unit = Unit.INSTANCE;
      DeactivationFragment fragment = this.fragment;
      if(this.variant != 0) {
         ((MainViewModel)fragment.mainViewModel.getValue()).refreshConfiguration();
         l0_2.t(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new MultiCaseCoroutine(10, fragment, null), 3);
      } else {
         List<QuestionnaireValue> values = ((QuestionnaireWidget)fragment.getBinding().questionnaireWidget).getValues();
         CasinoGamesViewModel viewModel = (CasinoGamesViewModel)fragment.questionnaireViewModel.getValue();
         String message = ((TextView)fragment.getBinding().textViewDeactivationMessage).getText().toString();
         String reason = fragment.deactivationReason;
         String period = fragment.deactivationPeriod;
         // Posted before the request is handed off, so observers of resultLiveData receive this
         // event ahead of any result; postValue delivers it on the main thread.
         Event loadingEvent = new Event(new Success(null, true));
         viewModel.resultLiveData.postValue(loadingEvent);
         CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
         kotlinx.coroutines.CoroutineDispatcher defaultScheduler = x0_2.a;
         l0_2.t(viewModelScope, h30.d_2.d, null, new SelfExclusionRequest(viewModel, values, message, reason, period, null), 2);
         ((Button)fragment.getBinding().confirmButton).setVisibility(4);
         ViewUtils.setVisible((ProgressBar)fragment.getBinding().progressBar, true);
      }

      return unit;
   }
}
