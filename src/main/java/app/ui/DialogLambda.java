package app.ui;

import androidx.fragment.app.Fragment;
import app.databinding.HomeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import views.ViewUtils;

/**
 * The app's merged loading callbacks of its dialogs; the kind picks the dialog. R8 had put it in
 * kotlin.time, a package that Robolectric leaves to the JVM's class loader, where it could not
 * reach the dialogs' own classes; it stands here, in the app's package, instead.
 * Kind 26: the bank accounts screen makes the account chosen in its sheet the primary one.
 * Kind 28: the Sumsub verification dialog shows its spinner instead of its content while loading.
 */
public final class DialogLambda implements Function1<Object, Unit> {
    public final Object target;
    public final int kind;

    public DialogLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        boolean loading = Boolean.TRUE.equals(value);
        if (kind == 26) {
            ((app.ui.BankAccountFragment) target).makePrimary((be.evvaria.meridianbet.core.modelui.BankAccountUI) value);
        }
        if (kind == 28) {
            HomeBinding binding = HomeBinding.bind(((Fragment) target).requireView());
            ViewUtils.setVisible(binding.progressBar, loading);
            ViewUtils.setVisible(binding.container, !loading);
        }
        return Unit.INSTANCE;
    }
}
