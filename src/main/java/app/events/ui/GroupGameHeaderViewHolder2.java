/*
 * Header row for a game group, with a toggle button, a clear button and a text field. The open or
 * closed state lives on the owning GroupGameHeaderAdapter, not on the holder. bind attaches the
 * listeners and text-change handling. Both buttons flip the adapter's forceRefresh flag and call
 * applyState, which redraws the row from that flag. Because the state is kept on the adapter, a
 * recycled holder redraws from it during bind when needsScroll is set.
 */
package app.events.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderModelUI;
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI;

import databinding.ChangeEmailFieldsBinding;
import views.ViewUtils;

public final class GroupGameHeaderViewHolder2 extends GroupGameHeaderBaseViewHolder {
    public final ChangeEmailFieldsBinding headerBinding;
    /**
     * Owning adapter; its forceRefresh and needsScroll fields are read and written here as shared
     * state.
     */
    public final GroupGameHeaderAdapter state;

    public GroupGameHeaderViewHolder2(GroupGameHeaderAdapter groupGameHeaderAdapter, ChangeEmailFieldsBinding changeEmailFieldsBinding) {
        super(changeEmailFieldsBinding);
        this.state = groupGameHeaderAdapter;
        this.headerBinding = changeEmailFieldsBinding;
    }

    /**
     * Call after forceRefresh changes. needsScroll is cleared first, so the next bind does not
     * apply the same state again.
     */
    public final void applyState() {
        GroupGameHeaderAdapter groupGameHeaderAdapter = this.state;
        groupGameHeaderAdapter.needsScroll = false;
        ChangeEmailFieldsBinding changeEmailFieldsBinding = this.headerBinding;
        View root = this.binding.getRoot();
        View toggleButton = (View) changeEmailFieldsBinding.toggleButton;
        EditText editText = (EditText) changeEmailFieldsBinding.emailField;
        // When forceRefresh is true the field is shown and the button gets a transparent
        // background; when false the field is hidden and the default background returns.
        toggleButton.setBackgroundResource(groupGameHeaderAdapter.forceRefresh ? R.drawable.bg_game_group_transparent : R.drawable.bg_game_group_default);
        ViewUtils.setVisible(editText, groupGameHeaderAdapter.forceRefresh);
        if (groupGameHeaderAdapter.forceRefresh) {
            editText.requestFocus();
            // The keyboard is requested only after focus is requested. Flag 1 is SHOW_IMPLICIT,
            // and if the service is missing the keyboard step is skipped.
            InputMethodManager inputMethodManager = (InputMethodManager) root.getContext().getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(editText, 1);
            }
            return;
        }
        // Closing empties the field and drops focus before hiding the keyboard, so a reopened
        // field starts blank.
        editText.setText("");
        editText.clearFocus();
        ViewUtils.hideKeyboard(root.getContext(), editText);
    }

    @Override
    public final void bind(GroupGameHeaderModelUI groupGameHeaderModelUI) {
        if (groupGameHeaderModelUI instanceof GroupGameHeaderUI) {
            ChangeEmailFieldsBinding changeEmailFieldsBinding = this.headerBinding;
            GroupGameHeaderAdapter groupGameHeaderAdapter = this.state;
            View toggleButton = (View) changeEmailFieldsBinding.toggleButton;
            // Listeners are replaced on every bind. Mode 0 is the toggle button and mode 1 the
            // clear button, and both are tied to this holder.
            toggleButton.setOnClickListener(new ToggleClickListener(groupGameHeaderAdapter, this, 0));
            ImageView imageView = (ImageView) changeEmailFieldsBinding.clearButton;
            imageView.setOnClickListener(new ToggleClickListener(groupGameHeaderAdapter, this, 1));
            // State is applied during bind only when the adapter has set needsScroll, which
            // applyState then clears.
            if (groupGameHeaderAdapter.needsScroll) {
                applyState();
            }
            EditText editText = (EditText) changeEmailFieldsBinding.emailField;
            // Text changes in the field are reported to the adapter through ActionHandler.
            ViewUtils.bindTextChanges(editText, new ActionHandler(groupGameHeaderAdapter, 0));
        }
    }
}
