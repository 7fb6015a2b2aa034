/*
 * Click handler shared by two buttons of a SessionDurationDialog, with the button chosen by mode.
 * Mode 0 builds a launcher from the dialog's view model, starts it in the main coroutine scope and
 * then closes the dialog. Any other mode refreshes the view model's configuration and starts a
 * background task on the default dispatcher, and leaves the dialog open.
 */
package app.dialog;

import app.coroutines.CoroutineLauncher;
import a30.MainScope;

import android.view.View;

import app.cashout.SuspendTaskRunner;

import app.viewmodel2.MainViewModel;
import app.viewmodel2.ViewModelLauncher;

import f30.DefaultDispatcher;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final SessionDurationDialog owner;

    public ActionClickListener(SessionDurationDialog sessionDurationDialog, int i) {
        this.mode = i;
        this.owner = sessionDurationDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SessionDurationDialog sessionDurationDialog = this.owner;
                MainViewModel mainViewModel = sessionDurationDialog.getViewModel();
                // Throws NullPointerException if the dialog has no view model, so nothing is
                // launched in that case.
                mainViewModel.getClass();
                ViewModelLauncher viewModelLauncher = new ViewModelLauncher(mainViewModel, null, 4);
                CoroutineLauncher.launch(MainScope.scope, null, null, viewModelLauncher, 3);
                // The dialog is dismissed only after the launch call has returned.
                sessionDurationDialog.dismiss();
                break;
            default:
                SessionDurationDialog sessionDurationDialog2 = this.owner;
                // The refresh is called on the click thread before the background task is started.
                sessionDurationDialog2.getViewModel().refreshConfiguration();
                CoroutineLauncher.launch(MainScope.scope, DefaultDispatcher.dispatcher, null, new SuspendTaskRunner(23, sessionDurationDialog2, null), 2);
                break;
        }
    }
}
