/*
 * One View.OnClickListener serves many screens: d picks a branch, and e and f are cast to the two
 * objects that branch needs. Each instance is built with a fixed d, and the runtime types of e and
 * f must match that branch, or the unchecked casts throw ClassCastException on click. Branches 0
 * to 10 hand both objects and the clicked view to static helpers. Later branches build an event
 * from the clicked item for an adapter or widget callback, or toggle or reset UI state. Any d
 * above 28 or below 0 falls into the final AllowedCountryAdapter branch.
 */
package com.ixrevan.sns.core.widget.applicantData

import android.view.View
import android.widget.Button
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexRequest
import be.evvaria.meridianbet.core.modelui.AllSecureCardUI
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.LanguageUI
import be.evvaria.meridianbet.core.modelui.LeagueItemUI
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.core.modelui.ProfileDialogFieldUI
import be.evvaria.meridianbet.core.modelui.SearchBetHeaderUI
import be.evvaria.meridianbet.core.modelui.VivaNativeCardUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodUI
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel
import be.evvaria.meridianbet.shared.ui.view.widget.allsecure.AutocompleteChooseCardWidget
import be.evvaria.meridianbet.shared.ui.view.widget.pelladex.PellaDexDialog
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.AutocompleteChooseCardMonriWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.vivanative.AutocompleteChooseVivaCardWidget
import translation.TextFormatter
import com.google.android.material.card.MaterialCardView
import com.ixrevan.sns.internal.core.analytics.Control
import com.ixrevan.sns.internal.features.presentation.geo.SNSGeoViewState
import com.ixrevan.sns.internal.features.presentation.status.f_2
import com.ixrevan.sns.internal.features.presentation.verification.SNSVerificationStepViewModel
import com.ixrevan.sns.internal.features.presentation.videoident.presentation.LanguageItemAdapter
import com.ixrevan.sns.internal.features.presentation.videoident.presentation.LanguageSelectionViewModel
import com.ixrevan.sns.internal.features.presentation.videoident.presentation.SNSVideoIdentFragment
import com.ixrevan.sns.internal.features.presentation.videoident.presentation.SNSViewState
import adapter.AuthFlowHolder
import adapter.LanguageAdapter
import adapter.EventRowAdapter
import adapter.TextItemAdapter
import adapter.BottomBarAdapter
import adapter.LeagueAdapter
import adapter.LeagueSelectedEvent
import adapter.EventListAdapter
import fragment.CheckInViewModel
import fragment.SetDefaultLimitHandler
import fragment.ExpandableCardFragment
import databinding.WidgetBetBuilderBinding
import databinding.FragmentLimitBinding
import databinding.WidgetCardBinding
import account.CookieStoreContract
import autocomplete.AllowedCountryAdapter
import autocomplete.AutocompleteAdapter
import app.event.selection.OnCasinoGameSelected
import selection.SelectionEventHolder
import limit.AvailabilityPeriodAdapter
import views.ViewUtils
import store.DonationStore
import event.EventIdEvent
import event.SearchEventIds
import profile.AuthDialog
import pelladex.PellaDexSelectionAdapter

/**
 * Shared click listener: [d] selects the action, [e] and [f] are the objects it works on.
 */
class a_2(
    val d: Int, val e: Any, val f: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (d) {
            // Only branches 0 to 10 pass the clicked view v on; every later branch ignores it.
            0 -> SNSApplicantDataFileFieldView.h(e as SNSApplicantDataFileFieldView, f as SNSApplicantDataFileFieldView.Attachment, v)
            1 -> com.ixrevan.sns.internal.features.presentation.country.picker.d_2.a(e as com.ixrevan.sns.internal.features.presentation.country.picker.d_2, f as com.ixrevan.sns.internal.features.presentation.country.a_2, v)
            2 -> com.ixrevan.sns.internal.features.presentation.error.b_2.a(e as Control, f as com.ixrevan.sns.internal.features.presentation.error.b_2, v)
            3 -> com.ixrevan.sns.internal.features.presentation.geo.b_2.a(e as SNSGeoViewState.ButtonSpec, f as com.ixrevan.sns.internal.features.presentation.geo.b_2, v)
            4 -> com.ixrevan.sns.internal.features.presentation.restrictions.d_2.a(e as com.ixrevan.sns.internal.features.presentation.restrictions.d_2, f as com.ixrevan.sns.internal.features.presentation.restrictions.e_2.a_2, v)
            5 -> com.ixrevan.sns.internal.features.presentation.status.b_2.a(e as com.ixrevan.sns.internal.features.presentation.status.b_2, f as f_2, v)
            6 -> com.ixrevan.sns.internal.features.presentation.status.b_2.a(e as com.ixrevan.sns.internal.features.presentation.status.b_2, f as f_2.f_3, v)
            7 -> com.ixrevan.sns.internal.features.presentation.support.a_2.a(e as com.ixrevan.sns.internal.features.presentation.support.b_2.a_2, f as com.ixrevan.sns.internal.features.presentation.support.a_2, v)
            8 -> com.ixrevan.sns.internal.features.presentation.verification.a_2.a(e as com.ixrevan.sns.internal.features.presentation.verification.a_2, f as SNSVerificationStepViewModel.e_2.c_2, v)
            9 -> LanguageItemAdapter.LanguageItemViewHolder.a(e as LanguageItemAdapter, f as LanguageSelectionViewModel.ViewState.Language, v)
            10 -> SNSVideoIdentFragment.F0(e as SNSViewState.StateWithVideo, f as SNSVideoIdentFragment, v)
            11 -> {
                val profileDialogFieldUI = f as ProfileDialogFieldUI
                val authDialog = e as AuthDialog
                // Nothing happens when onFieldClick is null; otherwise the field's id is wrapped
                // in a CookieStoreContract for the callback.
                authDialog.onFieldClick?.let { it(CookieStoreContract(profileDialogFieldUI.id)) }
            }
            12-> {
                val monriCardUI = f as MonriCardUI
                (e as AutocompleteChooseCardMonriWidget).onCardSelected?.let { it(monriCardUI) }
            }

            13 -> {
                val authFlowHolder = f as AuthFlowHolder
                val searchBetHeaderUI = e as SearchBetHeaderUI
                // antepost is compared with true, so a null value takes the EventIdEvent branch.
                // In the antepost branch each id falls back to 0L when its parent object is null,
                // so a null league with region 5 and sport 1 gives SearchEventIds(0, 5, 1).
                if (searchBetHeaderUI.antepost == true) {
                    authFlowHolder.onItemClick(
                        SearchEventIds(
                            searchBetHeaderUI.league?.leagueId ?: 0L,
                            searchBetHeaderUI.region?.regionId ?: 0L,
                            searchBetHeaderUI.sport?.sportId ?: 0L
                        )
                    )
                } else {
                    authFlowHolder.onItemClick(EventIdEvent(searchBetHeaderUI.eventId))
                }
            }

            14 -> {
                val languageUI = f as LanguageUI
                (e as LanguageAdapter).onItemClick.invoke(LeftMenuEvent.OnClickLanguage(languageUI.locale, languageUI.language))
            }

            15 -> {
                val authFlowHolder = f as EventRowAdapter
                val eventRowUI = e as EventRowUI
                // Clicks on inactive events are dropped entirely, with no callback.
                if (eventRowUI.activeEvent()) {
                    // An empty awayTeam sends the league, region and sport ids instead of the
                    // event's own id.
                    if (eventRowUI.awayTeam.isEmpty()) {
                        authFlowHolder.onItemClick(
                            SearchEventIds(
                                eventRowUI.leagueId,
                                eventRowUI.regionId,
                                eventRowUI.sportId
                            )
                        )
                    } else {
                        authFlowHolder.onItemClick(EventIdEvent(eventRowUI.id))
                    }
                }
            }

            16 -> {
                val checkClickHandler = e as TextItemAdapter
                val authFlowHolder = f as String
                // f is the item's text, and it is passed to the callback unchanged.
                checkClickHandler.onItemClick.invoke(authFlowHolder)
            }

            17 -> {
                val authFlowHolder = f as BottomBarAdapter
                val bottomBarItemUI = e as BottomBarItemUI
                // The type must equal "CASINO_GAME" exactly. Casino items also carry casinoGameId,
                // which becomes 0 when it is null. Any other type sends only id and itemId.
                if(bottomBarItemUI.type == "CASINO_GAME") authFlowHolder.onItemClick.invoke(
                    OnCasinoGameSelected(
                        bottomBarItemUI.id, bottomBarItemUI.itemId,
                        bottomBarItemUI.casinoGameId ?: 0
                    )
                )
                else authFlowHolder.onItemClick.invoke(SelectionEventHolder(bottomBarItemUI.id, bottomBarItemUI.itemId))
            }

            18 -> {
                val authFlowHolder = e as LeagueAdapter
                val leagueItemUI = f as LeagueItemUI
                // The event carries the item's league, region and sport ids, in that order.
                authFlowHolder.onItemClick.invoke(LeagueSelectedEvent(leagueItemUI.leagueId, leagueItemUI.regionId, leagueItemUI.sportId))
            }

            19 -> {
                val eventRowUI = e as EventRowUI
                val authFlowHolder = f as EventListAdapter
                // This works like branch 15, but with no activeEvent check, so every row click
                // fires a callback.
                if (eventRowUI.awayTeam.isEmpty()) {
                    authFlowHolder.onItemClick(
                        SearchEventIds(
                            eventRowUI.leagueId,
                            eventRowUI.regionId,
                            eventRowUI.sportId
                        )
                    )
                } else {
                    authFlowHolder.onItemClick(EventIdEvent(eventRowUI.id))
                }
            }
            20 -> {
                val cardUI = f as AllSecureCardUI
                (e as AutocompleteChooseCardWidget).onNewCardSelected?.let { it(cardUI) }
            }
            21 -> {
                val cardFragment = e as ExpandableCardFragment
                val cardBinding = f as WidgetCardBinding
                // The flag is flipped first, and visibility, background and text colour all follow
                // the new value. Clicking a collapsed card shows it with the selected background
                // and black text, and a second click restores the plain background and the custom
                // white text.
                cardFragment.isCardExpanded = !cardFragment.isCardExpanded
                val expanded = cardFragment.isCardExpanded
                ViewUtils.setVisible(cardBinding.cardView as MaterialCardView, expanded)
                val toggleButton = cardBinding.toggleButton as Button
                toggleButton.setBackgroundResource(
                    if (cardFragment.isCardExpanded) R.drawable.button_blue_filled_selected
                    else R.drawable.button_blue_filled
                )
                toggleButton.setTextColor(
                    cardFragment.requireContext().getColor(
                        if (cardFragment.isCardExpanded) R.color.black else R.color.my_custom_white_color
                    )
                )
            }
            22 -> {
                val limitHandler = e as CheckInViewModel
                val limitBinding = f as FragmentLimitBinding
                // Clearing resets the widget and drops the chosen period and date before the
                // current exclusion is restored.
                limitHandler.binding.chooseExclusionWidget.reset()
                val viewModel = limitHandler.getViewModel()
                viewModel.selectedPeriod = null
                viewModel.selectedDate = null
                val currentExclusion = limitHandler.getViewModel().currentExclusion
                // A non-null but empty current exclusion shows the choose-option placeholder. A
                // null or non-empty one goes to setSelected, with null passed as an empty string.
                if (currentExclusion != null && currentExclusion.isEmpty()) {
                    val exclusionWidget = limitHandler.binding.chooseExclusionWidget
                    exclusionWidget.setText(TextFormatter.getString(R.string.choose_option, exclusionWidget.context))
                } else {
                    limitBinding.chooseExclusionWidget.setSelected(limitHandler.getViewModel().currentExclusion ?: "")
                }
                // The confirm state is recomputed after clearing. Clear is disabled because
                // nothing is left to clear.
                limitHandler.binding.confirmButton.isEnabled = limitHandler.getViewModel().isSelectionValid()
                limitHandler.binding.clearButton.isEnabled = false
            }
            23 -> {
                val selectedHandler = e as SetDefaultLimitHandler
                val reasonViewModel = f as FragmentLimitBinding
                selectedHandler.binding.chooseExclusionWidget.reset()
                val viewModel = selectedHandler.getViewModel()
                viewModel.selectedPeriod = null
                viewModel.selectedDate = null
                // The model and the widget are both set to UNLIMITED_ACCESS so that they agree.
                selectedHandler.getViewModel().selectedExclusion = "UNLIMITED_ACCESS"
                reasonViewModel.chooseExclusionWidget.setSelected("UNLIMITED_ACCESS")
                val confirmButton = selectedHandler.binding.confirmButton
                // The selection was just set to UNLIMITED_ACCESS, so when
                // DonationStore.defaultExclusion is null the fallback equals it and confirm is
                // disabled. Confirm is enabled only when a non-null default holds some other
                // value.
                val selectedExclusion = selectedHandler.getViewModel().selectedExclusion
                // Confirming is only possible when the selection differs from the default exclusion
                confirmButton.isEnabled = selectedExclusion != null &&
                    selectedExclusion != (DonationStore.defaultExclusion ?: "UNLIMITED_ACCESS")
                selectedHandler.binding.clearButton.isEnabled = false
            }

            24 -> {
                val request = f as PellaDexRequest
                (e as PellaDexSelectionAdapter).onItemClick.invoke(request)
            }

            25 -> {
                val dialog = e as PellaDexDialog
                val pellaDexBinding = f as WidgetBetBuilderBinding
                // The flag is toggled before the callback, so onExpandedChanged receives the new
                // state. Content visibility and updateExpandedState then follow that same state.
                dialog.isExpanded = !dialog.isExpanded
                val expanded = dialog.isExpanded
                dialog.onExpandedChanged?.invoke(expanded)
                ViewUtils.setVisible(pellaDexBinding.contentLayout, dialog.isExpanded)
                dialog.updateExpandedState()
            }
            26 -> {
                val cardUI = f as VivaNativeCardUI
                (e as AutocompleteChooseVivaCardWidget).onCardSelected?.let { it(cardUI) }
            }

            27 -> {
                val periodUI = f as LimitAvailabilityPeriodUI
                (e as AvailabilityPeriodAdapter).onItemClick.invoke(periodUI.dayOfWeek)
            }

            28 -> {
                // The clicked suggestion is handed to the adapter's callback as is.
                val autocompleteUI = f as AutocompleteUI
                (e as AutocompleteAdapter).onItemClick.invoke(autocompleteUI)
            }
            else -> {
                (e as AllowedCountryAdapter).onItemClick.invoke(f as AllowedCountriesModel)
            }
        }
    }
}
