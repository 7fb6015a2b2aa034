/*
 * Compares list items of many UI classes for DiffUtil, with the constructor's type choosing one
 * branch in both methods. Each branch casts both items to the class that type expects, so a list
 * holding any other class makes the cast throw ClassCastException. Any type outside 0 to 28,
 * negatives included, falls to AutocompleteUI. areItemsTheSame mostly matches on an id-like field,
 * while areContentsTheSame uses equals or a class's own eq. Several type values share the same
 * logic: 1 and 19, 2 and 22, 13 and 14, 16 and 17, 20 and 25.
 */
package app.click

import androidx.recyclerview.widget.DiffUtil
import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexRequest
import be.evvaria.meridianbet.core.modelui.AllSecureCardUI
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.core.modelui.BetShopUI
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.HomeCasinoCategoryUI
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import be.evvaria.meridianbet.core.modelui.KenoBallUI
import be.evvaria.meridianbet.core.modelui.LanguageUI
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.core.modelui.NavigationUI
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.modelui.TopSportsUI
import be.evvaria.meridianbet.core.modelui.JalsaNoUI
import be.evvaria.meridianbet.core.modelui.GalveBexModelUI
import be.evvaria.meridianbet.core.modelui.GalveBexResultsUI
import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI
import be.evvaria.meridianbet.core.modelui.VivaNativeCardUI
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI
import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodUI
import be.evvaria.meridianbet.core.room.model.BraraTroUI

// The type selects which kind of list item this callback compares
class BraraTroDiffCallback(val type: Int) : DiffUtil.ItemCallback<Any>() {

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted; returning false rebinds
     * the row, so the test chosen here decides which field changes reach the screen.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        when (type) {
            // BraraTroUI, NavigationUI, EventUI, TopSportsUI and GalveBexModelUI use their
            // own eq instead of equals.
            0 -> (oldItem as BraraTroUI).eq(newItem as BraraTroUI)
            1 -> (oldItem as NavigationUI).eq(newItem as NavigationUI)
            2 -> (oldItem as EventUI).eq(newItem as EventUI)
            3 -> (oldItem as HomeCasinoCategoryUI) == (newItem as HomeCasinoCategoryUI)
            4 -> (oldItem as HomeCasinoGameUI) == (newItem as HomeCasinoGameUI)
            5 -> (oldItem as TopSportsUI).eq(newItem as TopSportsUI)
            // Only id and status are compared, so a change to any other NotificationsUI field does
            // not trigger a rebind.
            6 -> {
                val old = oldItem as NotificationsUI
                val new = newItem as NotificationsUI
                old.id == new.id && old.status == new.status
            }
            7 -> (oldItem as JalsaNoUI) == (newItem as JalsaNoUI)
            8 -> (oldItem as BetShopUI) == (newItem as BetShopUI)
            9 -> (oldItem as KenoBallUI) == (newItem as KenoBallUI)
            10 -> (oldItem as GalveBexSelectionsUI) == (newItem as GalveBexSelectionsUI)
            11 -> (oldItem as GalveBexModelUI).eq(newItem as GalveBexModelUI)
            12 -> (oldItem as GalveBexResultsUI) == (newItem as GalveBexResultsUI)
            13 -> (oldItem as BankAccountUI) == (newItem as BankAccountUI)
            // Type 14 repeats type 13 exactly, as 17 repeats 16.
            14 -> (oldItem as BankAccountUI) == (newItem as BankAccountUI)
            15 -> (oldItem as BankConfigItemUI) == (newItem as BankConfigItemUI)
            16 -> (oldItem as MonriCardUI) == (newItem as MonriCardUI)
            17 -> (oldItem as MonriCardUI) == (newItem as MonriCardUI)
            // Only language is compared, the same test areItemsTheSame uses, so other LanguageUI
            // changes never cause a rebind.
            18 -> (oldItem as LanguageUI).language == (newItem as LanguageUI).language
            19 -> (oldItem as NavigationUI).eq(newItem as NavigationUI)
            // Strings compare by value here and in areItemsTheSame, so an equal string is both the
            // same item and unchanged.
            20 -> (oldItem as String) == (newItem as String)
            21 -> (oldItem as BottomBarItemUI) == (newItem as BottomBarItemUI)
            22 -> (oldItem as EventUI).eq(newItem as EventUI)
            23 -> (oldItem as SportUI) == (newItem as SportUI)
            24 -> (oldItem as AllSecureCardUI) == (newItem as AllSecureCardUI)
            25 -> (oldItem as String) == (newItem as String)
            26 -> (oldItem as PellaDexRequest) == (newItem as PellaDexRequest)
            27 -> (oldItem as VivaNativeCardUI) == (newItem as VivaNativeCardUI)
            28 -> (oldItem as LimitAvailabilityPeriodUI) == (newItem as LimitAvailabilityPeriodUI)
            else -> (oldItem as AutocompleteUI) == (newItem as AutocompleteUI)
        }

    /**
     * Decides whether two items are the same entity, which lets DiffUtil report a move or change
     * instead of a removal plus insertion.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        when (type) {
            0 -> (oldItem as BraraTroUI).braraTroId == (newItem as BraraTroUI).braraTroId
            1 -> (oldItem as NavigationUI).uuid == (newItem as NavigationUI).uuid
            2 -> (oldItem as EventUI).uuid == (newItem as EventUI).uuid
            // Full equality serves as identity for types 3, 4, 7, 9, 10, 21 and the else branch,
            // so any field change makes DiffUtil treat the item as removed and reinserted rather
            // than updated.
            3 -> (oldItem as HomeCasinoCategoryUI) == (newItem as HomeCasinoCategoryUI)
            4 -> (oldItem as HomeCasinoGameUI) == (newItem as HomeCasinoGameUI)
            5 -> (oldItem as TopSportsUI).eq(newItem as TopSportsUI)
            // Identity includes status, so a notification whose status changes counts as a new
            // item, not an updated one.
            6 -> {
                val old = oldItem as NotificationsUI
                val new = newItem as NotificationsUI
                old.id == new.id && old.status == new.status
            }
            7 -> (oldItem as JalsaNoUI) == (newItem as JalsaNoUI)
            // Bet shops match by betShopId alone, so areContentsTheSame's full equality then
            // decides whether the row rebinds.
            8 -> (oldItem as BetShopUI).betShopId == (newItem as BetShopUI).betShopId
            9 -> (oldItem as KenoBallUI) == (newItem as KenoBallUI)
            10 -> (oldItem as GalveBexSelectionsUI) == (newItem as GalveBexSelectionsUI)
            // GalveBexModelUI exposes its identity through an id() method rather than a field.
            11 -> (oldItem as GalveBexModelUI).id() == (newItem as GalveBexModelUI).id()
            12 -> (oldItem as GalveBexResultsUI).eventId == (newItem as GalveBexResultsUI).eventId
            13 -> (oldItem as BankAccountUI).bankAccountId == (newItem as BankAccountUI).bankAccountId
            14 -> (oldItem as BankAccountUI).bankAccountId == (newItem as BankAccountUI).bankAccountId
            15 -> (oldItem as BankConfigItemUI).id == (newItem as BankConfigItemUI).id
            // Cards match by panToken, for both type 16 and type 17.
            16 -> (oldItem as MonriCardUI).panToken == (newItem as MonriCardUI).panToken
            17 -> (oldItem as MonriCardUI).panToken == (newItem as MonriCardUI).panToken
            18 -> (oldItem as LanguageUI).language == (newItem as LanguageUI).language
            19 -> (oldItem as NavigationUI).uuid == (newItem as NavigationUI).uuid
            20 -> (oldItem as String) == (newItem as String)
            21 -> (oldItem as BottomBarItemUI) == (newItem as BottomBarItemUI)
            22 -> (oldItem as EventUI).uuid == (newItem as EventUI).uuid
            23 -> (oldItem as SportUI).id == (newItem as SportUI).id
            24 -> (oldItem as AllSecureCardUI).referenceUuid == (newItem as AllSecureCardUI).referenceUuid
            25 -> (oldItem as String) == (newItem as String)
            26 -> (oldItem as PellaDexRequest).id == (newItem as PellaDexRequest).id
            27 -> (oldItem as VivaNativeCardUI).id == (newItem as VivaNativeCardUI).id
            // Periods with the same dayOfWeek are treated as one item, whatever their other
            // fields.
            28 -> (oldItem as LimitAvailabilityPeriodUI).dayOfWeek == (newItem as LimitAvailabilityPeriodUI).dayOfWeek
            else -> (oldItem as AutocompleteUI) == (newItem as AutocompleteUI)
        }
}
