/*
 * Click handler for the default pay-in dialog. Action 0 writes the view model's stored default
 * pay-in back into the input; any other action closes the dialog.
 */
package app.obrevo.dialog;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget;

public final class DefaultPayinClickListener implements View.OnClickListener {
    public final int action;
    public final DefaultPayinDialog fragment;

    public DefaultPayinClickListener(DefaultPayinDialog fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    DefaultPayinDialog fragment = this.fragment;
                    ((DefaultEditTextWidget) fragment.binding.contentView).setValue(fragment.getViewModel().defaultPayin);
                    return;
                }
            default:
                this.fragment.dismiss();
                return;
        }
    }
}
