/*
 * Serves as two callbacks for MyAccountDialog. Action 0 forwards a selected menu item id to the
 * host activity as a non-selectable click, and for one id also runs the dialog's dismiss callback
 * and closes it. Any other action submits a list to the dialog's LimitsAdapter.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.ui.HomeActivity;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import accountlimits.LimitsAdapter;
import accountlimits.MyAccountSelectedEvent;

import be.evvaria.meridianbet.common.enumumeration.MenuEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MenuEventHandler implements Function1 {
    /**
     * 0 selects the menu-click branch. Every other value selects the list branch.
     */
    public final int action;
    public final MyAccountDialog dialog;

    public MenuEventHandler(MyAccountDialog myAccountDialog, int i) {
        this.action = i;
        this.dialog = myAccountDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        MyAccountDialog myAccountDialog = this.dialog;
        switch (i) {
            case 0:
                MyAccountSelectedEvent myAccountSelectedEvent = (MyAccountSelectedEvent) obj;
                // getClass only null-checks the dialog before its helper is used.
                myAccountDialog.getClass();
                int itemId = myAccountSelectedEvent.itemId;
                HomeActivity requireHelper = myAccountDialog.requireHelper();
                // When requireHelper returns null, the click is not forwarded, but id 53 still
                // dismisses below.
                if (requireHelper != null) {
                    requireHelper.onMenuItemClicked(new MenuEvent.MenuItemNonSelectableClick(itemId));
                }
                // Only id 53 closes the dialog. The optional dismissCallback runs first, then
                // dismiss.
                if (itemId == 53) {
                    Function0 dismissCallback = myAccountDialog.dismissCallback;
                    if (dismissCallback != null) {
                        dismissCallback.invoke();
                    }
                    myAccountDialog.dismiss();
                }
                return unit;
            default:
                List list = (List) obj;
                RecyclerView.Adapter adapter = ((RecyclerView) myAccountDialog.binding.list).getAdapter();
                // The instanceof test turns a missing or different adapter into null, so the list
                // is dropped instead of causing a ClassCastException.
                LimitsAdapter limitsAdapter = adapter instanceof LimitsAdapter ? (LimitsAdapter) adapter : null;
                if (limitsAdapter != null) {
                    limitsAdapter.submitList(list);
                }
                return unit;
        }
    }
}
