/*
 * Compares list items for DiffUtil across many item types, with one integer, kind, choosing both
 * the model type each pair is cast to and the rule applied to it. areItemsTheSame decides whether
 * an old and a new item stand for the same entry, mostly by a key such as id, uuid, iso3, placeId
 * or name. DiffUtil calls areContentsTheSame only for pairs already matched that way, to decide
 * whether the entry needs rebinding. Both methods cast without checks, so a kind that does not
 * match the adapter's T throws ClassCastException on the first comparison.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.BetSlipCombinationsUI
import be.evvaria.meridianbet.core.modelui.BonusConstrainsForBonusAccountItem
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.EventHeaderResult
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderModelUI
import be.evvaria.meridianbet.core.modelui.LiveSportFilterUI
import be.evvaria.meridianbet.core.modelui.LuckySixResultUI
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.NavigationUI
import be.evvaria.meridianbet.core.modelui.PaysafeAllowedCountriesUI
import be.evvaria.meridianbet.core.modelui.RegionUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.modelui.TicketGameNameModelUI
import be.evvaria.meridianbet.core.modelui.TicketItemUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel
import be.evvaria.meridianbet.core.room.model.BraraTroUI
import be.evvaria.meridianbet.core.room.model.EventPosition

// kind selects which item type the callback compares.
class ItemDiffCallback<T : Any>(val kind: Int) : DiffUtil.ItemCallback<T>() {

    /**
     * Kinds 0 to 28 each pick a type, and every other kind, including negative ones, falls to the
     * EventPosition equals branch. Returning false here makes the adapter rebind that row.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = when (kind) {
        // Content for kind 0 is the name alone, while identity is iso3. A country whose iso3 and
        // name stay the same therefore counts as unchanged even if its other fields differ.
        0 -> (oldItem as AllowedCountriesModel).name == (newItem as AllowedCountriesModel).name
        1 -> (oldItem as DefaultEditTextUI).equals(newItem as DefaultEditTextUI)
        2 -> (oldItem as AutocompleteUI).equals(newItem as AutocompleteUI)
        3 -> (oldItem as PaysafeAllowedCountriesUI).equals(newItem as PaysafeAllowedCountriesUI)
        4 -> (oldItem as NavigationUI).eq(newItem as NavigationUI)
        5 -> (oldItem as BonusConstrainsForBonusAccountItem).equals(newItem as BonusConstrainsForBonusAccountItem)
        6 -> (oldItem as GeoPredictionModel).equals(newItem as GeoPredictionModel)
        7 -> (oldItem as LiveSportFilterUI).equals(newItem as LiveSportFilterUI)
        8 -> (oldItem as BraraTroUI).eq(newItem as BraraTroUI)
        9 -> (oldItem as EventUI).eq(newItem as EventUI)
        10 -> (oldItem as SportUI).equals(newItem as SportUI)
        // Numbers are compared after toInt, so 3 and 3L match, and 3.7 matches 3 because toInt
        // drops the fraction. Kind 11 uses the same rule for identity, so a changed value is
        // always a new item, never an updated one.
        11 -> (oldItem as Number).toInt() == (newItem as Number).toInt()
        12 -> (oldItem as LuckySixResultUI).eq(newItem as LuckySixResultUI)
        13 -> (oldItem as TicketItemUI).eq(newItem as TicketItemUI)
        14 -> (oldItem as TicketUI).equals(newItem as TicketUI)
        15 -> (oldItem as TicketGameNameModelUI).equals(newItem as TicketGameNameModelUI)
        16 -> (oldItem as TicketGameNameModelUI).equals(newItem as TicketGameNameModelUI)
        17 -> (oldItem as BetSlipCombinationsUI).equals(newItem as BetSlipCombinationsUI)
        18 -> (oldItem as SportUI).equals(newItem as SportUI)
        19 -> (oldItem as SelectionUI).equals(newItem as SelectionUI)
        20 -> (oldItem as RegionUI).equals(newItem as RegionUI)
        21 -> (oldItem as EventUI).eq(newItem as EventUI)
        22 -> (oldItem as EventHeaderResult).equals(newItem as EventHeaderResult)
        23 -> (oldItem as GroupGameHeaderModelUI).eq(newItem as GroupGameHeaderModelUI)
        24 -> (oldItem as MatchDetailsUI).eq(newItem as MatchDetailsUI)
        25 -> (oldItem as MatchDetailsUI).eq(newItem as MatchDetailsUI)
        26 -> (oldItem as EventUI).eq(newItem as EventUI)
        27 -> (oldItem as EventPosition).equals(newItem as EventPosition)
        28 -> (oldItem as EventUI).eq(newItem as EventUI)
        else -> (oldItem as EventPosition).equals(newItem as EventPosition)
    }

    /**
     * Where a branch uses full equality, as kinds 1, 2, 3, 5, 8, 14 to 17 and 22 do, any field
     * change makes DiffUtil treat the row as removed and inserted rather than changed. Kinds
     * outside 0 to 28 match EventPosition items only when both name and selectionsName are equal.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = when (kind) {
        0 -> (oldItem as AllowedCountriesModel).iso3 == (newItem as AllowedCountriesModel).iso3
        1 -> (oldItem as DefaultEditTextUI).equals(newItem as DefaultEditTextUI)
        2 -> (oldItem as AutocompleteUI).equals(newItem as AutocompleteUI)
        3 -> (oldItem as PaysafeAllowedCountriesUI).equals(newItem as PaysafeAllowedCountriesUI)
        4 -> (oldItem as NavigationUI).uuid == (newItem as NavigationUI).uuid
        5 -> (oldItem as BonusConstrainsForBonusAccountItem).equals(newItem as BonusConstrainsForBonusAccountItem)
        6 -> (oldItem as GeoPredictionModel).placeId == (newItem as GeoPredictionModel).placeId
        7 -> (oldItem as LiveSportFilterUI).id == (newItem as LiveSportFilterUI).id
        // Kind 8 matches items by equals but compares their content with the model's eq.
        8 -> (oldItem as BraraTroUI).equals(newItem as BraraTroUI)
        9 -> (oldItem as EventUI).uuid == (newItem as EventUI).uuid
        10 -> (oldItem as SportUI).id == (newItem as SportUI).id
        11 -> (oldItem as Number).toInt() == (newItem as Number).toInt()
        12 -> (oldItem as LuckySixResultUI).id == (newItem as LuckySixResultUI).id
        13 -> (oldItem as TicketItemUI).id == (newItem as TicketItemUI).id
        14 -> (oldItem as TicketUI).equals(newItem as TicketUI)
        15 -> (oldItem as TicketGameNameModelUI).equals(newItem as TicketGameNameModelUI)
        16 -> (oldItem as TicketGameNameModelUI).equals(newItem as TicketGameNameModelUI)
        17 -> (oldItem as BetSlipCombinationsUI).equals(newItem as BetSlipCombinationsUI)
        18 -> (oldItem as SportUI).id == (newItem as SportUI).id
        19 -> (oldItem as SelectionUI).id == (newItem as SelectionUI).id
        20 -> (oldItem as RegionUI).id == (newItem as RegionUI).id
        21 -> (oldItem as EventUI).uuid == (newItem as EventUI).uuid
        22 -> (oldItem as EventHeaderResult).equals(newItem as EventHeaderResult)
        23 -> (oldItem as GroupGameHeaderModelUI).groupName == (newItem as GroupGameHeaderModelUI).groupName
        // checkOddChange is called on the new item with the old one before uuid is compared, and
        // let drops its result. It runs for every pair DiffUtil checks, including pairs whose uuid
        // differs.
        24 -> (newItem as MatchDetailsUI).checkOddChange(oldItem as MatchDetailsUI).let { oldItem.uuid == newItem.uuid }
        25 -> (newItem as MatchDetailsUI).checkOddChange(oldItem as MatchDetailsUI).let { oldItem.uuid == newItem.uuid }
        26 -> (oldItem as EventUI).uuid == (newItem as EventUI).uuid
        27 -> (oldItem as EventPosition).name == (newItem as EventPosition).name
        // Kind 28 follows the same pattern for EventUI: checkOddChange runs for its effect, and
        // identity rests on uuid alone.
        28 -> (newItem as EventUI).checkOddChange(oldItem as EventUI).let { oldItem.uuid == newItem.uuid }
        else -> (oldItem as EventPosition).name == (newItem as EventPosition).name &&
            oldItem.selectionsName == newItem.selectionsName
    }
}
