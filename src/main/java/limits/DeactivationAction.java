package limits;

import a30.l0_2;

import account.deactivation.DeactivationUnicoFragment;

import androidx.lifecycle.LifecycleOwnerKt;

import app.viewmodel2.MainViewModel;
import app.viewmodel2.MultiCaseCoroutine;

/**
 * Action run after the questionnaire deactivation's message is confirmed ({@code variant} 6): the
 * configuration is loaded again and the app restarts a second later.
 */
public final class DeactivationAction implements kotlin.jvm.functions.Function0 {
   public final int variant;
   public final DeactivationUnicoFragment fragment;

   public DeactivationAction(DeactivationUnicoFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      ((MainViewModel)this.fragment.mainViewModel.getValue()).refreshConfiguration();
      l0_2.t(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, null, new MultiCaseCoroutine(11, this.fragment, null), 3);
      return kotlin.Unit.INSTANCE;
   }
}
