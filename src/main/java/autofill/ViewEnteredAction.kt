/*
 * Forwards a view's left, top, right and bottom bounds as a Rect to the autofill manager,
 * reporting that view viewId was entered.
 */
package autofill

import android.graphics.Rect
import android.view.autofill.AutofillManager

class ViewEnteredAction(
    val owner: SettingsStore,
    val viewId: Int
) : (Int, Int, Int, Int) -> Unit {

    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        (owner.themeStorage.autofillManager as AutofillManager).notifyViewEntered(owner.accountFragment, viewId, Rect(left, top, right, bottom))
    }
}
