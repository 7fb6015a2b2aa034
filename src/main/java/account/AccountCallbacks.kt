/*
 * Dispatches values delivered to a single callback type to one of several profile-dialog actions,
 * chosen by the integer passed at construction. Instances form a chain: the field-list branch
 * creates item views that carry new instances with index 2, and the external-registration branch
 * opens a web page with instances indexed 3, 4 or 5, which refresh the wallet once a Success
 * arrives. All branches act directly on the dialog's binding, view model or activity.
 */
package account

import be.evvaria.meridianbet.ui.HomeActivity as BaseActivity
import app.domain.PlayerTrackParameters
import app.extensions.WebNavigator
import app.extensions.setVisibleIf
import app.fastregister.FastRegisterState
import app.links.LinkParser
import be.evvaria.meridianbet.ui.HomeActivity
import app.profile.ProfileDialogItemView
import resource.Success
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.ProfileDialogFieldUI
import be.evvaria.meridianbet.core.modelui.RegisterExternallyUI
import be.evvaria.meridianbet.core.modelui.SettingsData

/**
 * Holds the dialog it acts on and the fixed index that picks the branch; one object handles one
 * kind of value, so each index must be paired with the value type that its branch casts to.
 */
class AccountCallbacks(private val fragment: ProfileDialog, private val type: Int) : (Any?) -> Unit {

    /**
     * Branches cast the untyped value with as; generic list casts check only that the value is a
     * List, not its element type, and a value of the wrong class throws at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(variable: Any?) {
        when (type) {
            0 -> {
                // Forwards the value unchanged; a null value throws here because the target type
                // is non-null.
                fragment.onPlayerTrackParameters(variable as PlayerTrackParameters)
            }

            1 -> {
                // Only the list size is used: a null list counts as 0, so three entries show 3 and
                // null shows 0.
                val flags = variable as List<Int>?

                val childCount = fragment.binding.container.childCount
                // Walks every child of the container and updates only those tagged 48; branch 6
                // sets the tag from the field id, so this reaches the item built for field id 48
                // and casts it to ProfileDialogItemView.
                for (index in 0 until childCount) {
                    val childView = fragment.binding.container.getChildAt(index)
                    if (childView.tag == 48) (childView as ProfileDialogItemView)
                        .setNotificationsCard(flags?.size ?: 0)
                }
            }

            2 -> {
                // Routes a clicked settings entry to the host activity's menu handler, passing its
                // type as the item id and a LimitDialogClickListener with index 0 as the dismiss
                // callback; the host must be a HomeActivity or the cast throws.
                with(fragment) {
                    (activity as HomeActivity).onMenuItemClicked(
                        MenuEvent.MenuItemClicked(
                            itemId = (variable as SettingsDataHolder).type,
                            dismissProfileDialogIfNeeded = LimitDialogClickListener(this, 0)
                        )
                    )
                }
            }

            3 -> {
                // Refreshes the wallet only when the web flow reports Success; any other value,
                // null included, is ignored. Branches 3, 4 and 5 behave the same and differ only
                // in which provider branch below created them.
                if (variable is Success<*>) {
                    fragment.viewModel.refreshWallet()
                }
            }

            // Paired with the second provider branch below, which opens its URL through
            // openEncoded.
            4 -> {
                if (variable is Success<*>) {
                    fragment.viewModel.refreshWallet()
                }
            }

            // Paired with the fallback provider branch below.
            5 -> {
                if (variable is Success<*>) {
                    fragment.viewModel.refreshWallet()
                }
            }

            6 -> {
                // Builds one ProfileDialogItemView per field and appends it to the container in
                // list order; a null list adds nothing, and nothing is removed first, so a second
                // delivery appends a second set of views.
                val data = variable as List<ProfileDialogFieldUI>?
                data?.forEach { item ->
                    val view = fragment.context?.let { ProfileDialogItemView(it as BaseActivity) }
                    view?.setField(value = item)
                    // Each item forwards its events to a new callback with index 2, which handles
                    // the menu navigation above.
                    view?.setEvent(AccountCallbacks(fragment, 2))
                    // The tag is the field id, which branch 1 later matches against 48.
                    view?.tag = item.id
                    fragment.binding.container.addView(view)
                }
            }

            7 -> {
                val settingsData = variable as SettingsData?
                fragment.binding.accountIdText.text = settingsData?.accountId.toString()
            }

            8 -> {
                val myAccountUI = variable as MyAccountUI?
                myAccountUI?.let {
                    fragment.binding.run {
                        // Each of the four items follows the same rule: enabled unless
                        // isDisabledVerifiedButton is set, visible only when
                        // isVisibleVerifiedButton is set and its own FastRegisterState check
                        // passes, and bound to the same externalAccountInfo. With the visible flag
                        // on but an item's check off, that item stays hidden.
                        fastRegisterItem.setEnable(enable = !myAccountUI.isDisabledVerifiedButton)
                        // The first item's check is membership of
                        // FastRegisterCheckUI.BlinkingFastRegisterUI in
                        // FastRegisterState.enabledTypes rather than a dedicated method.
                        fastRegisterItem.setVisibleIf(
                            myAccountUI.isVisibleVerifiedButton && FastRegisterState.enabledTypes.contains(
                                FastRegisterCheckUI.BlinkingFastRegisterUI
                            )
                        )
                        fastRegisterItem.bindAccountInfo(myAccountUI.externalAccountInfo)
                        itsmeItem.setEnable(enable = !myAccountUI.isDisabledVerifiedButton)
                        itsmeItem.setVisibleIf(
                            myAccountUI.isVisibleVerifiedButton && FastRegisterState.isItsmeEnabled()
                        )
                        itsmeItem.bindAccountInfo(externalAccountInfo = myAccountUI.externalAccountInfo)
                        thirdItem.setEnable(
                            enable = !myAccountUI.isDisabledVerifiedButton
                        )
                        thirdItem.setVisibleIf(
                            myAccountUI.isVisibleVerifiedButton && FastRegisterState.isThirdEnabled()
                        )
                        thirdItem.bindAccountInfo(externalAccountInfo = myAccountUI.externalAccountInfo)
                        fourthItem.setEnable(enable = !myAccountUI.isDisabledVerifiedButton)
                        fourthItem.setVisibleIf(
                            myAccountUI.isVisibleVerifiedButton && FastRegisterState.isFourthEnabled()
                        )
                        fourthItem.bindAccountInfo(externalAccountInfo = myAccountUI.externalAccountInfo)
                    }
                }
            }

            else -> {
                // Any type outside 0 to 8 lands here and treats the value as a
                // RegisterExternallyUI; its provider string picks how the URL is opened and which
                // wallet-refresh callback is attached.
                val ui = variable as RegisterExternallyUI?
                when (ui?.provider) {
                    "BLINKING" -> {
                        val activity = fragment.activity
                        // Nothing opens when the dialog is detached from its activity; a null url
                        // becomes an empty string.
                        if (activity != null) {
                            WebNavigator.open(activity, ui?.url.orEmpty(), true, AccountCallbacks(fragment, 3))
                        }
                    }

                    "ITSME" -> {
                        val activity = fragment.activity
                        if (activity != null) {
                            // This provider's URL goes through LinkParser.parse and openEncoded
                            // instead of open, and its result is handled by index 4.
                            WebNavigator.openEncoded(
                                activity,
                                LinkParser.parse(ui?.url.orEmpty()),
                                true,
                                AccountCallbacks(fragment, 4)
                            )
                        }
                    }

                    else -> {
                        // A null value or any unmatched provider string, a null provider included,
                        // falls through to the plain open with index 5.
                        val activity = fragment.activity
                        if (activity != null) {
                            WebNavigator.open(activity, ui?.url.orEmpty(), true, AccountCallbacks(fragment, 5))
                        }
                    }
                }
            }
        }
    }

}
