/*
 * Composes a casino page: it caches per-section grid sizes, gathers provider ids and filtered
 * games from their view models, and starts two effects, one keyed on the provider list and one on
 * the page id. If both provider ids and filtered games are present, it shows a translated heading,
 * the games and, behind a feature flag, a filter footer; otherwise it renders each section of the
 * current page with its own games view model. Section data comes from the view model's current
 * value, while the sections parameter only keys the page effect.
 */
package app.casino2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import actions.SectionsViewModelAction
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoProviderUI
import be.evvaria.meridianbet.core.modelui.CasinoSectionsUI
import app.casino3.CallbackLambda
import config.FeatureFlags
import config.LayoutTypeSizes
import config.SectionRowCounts
import gameactions.GamesViewModelAction
import helpers.ListHelpers
import layout.SectionLayout
import layout.SectionLayoutCache
import localization.Translator
import models.CasinoSection
import navigation.CasinoActions
import pageeffects.CasinoPageEffect
import pagewidgets.FilterFooter
import pagewidgets.PageIdAction
import resource.Success
import theme.AppTextStyles
import theme.ThemeLocals

import java.util.Locale

import kotlinx.coroutines.CoroutineScope

import viewmodel.CasinoGamesViewModel
import viewmodel.CasinoProvidersViewModel
import viewmodel.CasinoSectionsViewModel

abstract class CasinoPageContent {
    companion object {
        @JvmStatic
        @Composable
        fun Content(
            lazyGridState: CallbackLambda,
            pageId: Int,
            sections: List<CasinoSectionsUI>,
            onProviderChange: CasinoActions,
            viewModel: CasinoSectionsViewModel,
            context: CasinoActivity,
            providersViewModel: CasinoProvidersViewModel = hiltViewModel(),
            gamesViewModel: CasinoGamesViewModel = hiltViewModel()
        ) {
            val providersState = providersViewModel.providers.collectAsStateWithLifecycle()
            val sectionsValue: List<CasinoSectionsUI> = viewModel.sections.value
            // Layouts are rebuilt only for a page id other than -999999999; each section gets a
            // SectionLayout whose size is the per-type size and whose totalSize is that size times
            // the section's row count.
            if (pageId != -999999999) {
                val layouts = sectionsValue.map { section ->
                    val sectionId = section.sectionId
                    val rows = SectionRowCounts.rowsFor(section.sectionId)
                    val typeSize = LayoutTypeSizes.sizeFor(section.casinoPageSectionLayoutType)
                    val itemSize = LayoutTypeSizes.sizeFor(section.casinoPageSectionLayoutType)
                    val layout = SectionLayout()
                    layout.sectionId = sectionId
                    // Example: a layout type of size 2 with 3 rows gives size 2 and totalSize 6.
                    layout.totalSize = typeSize * rows
                    layout.size = itemSize
                    layout
                }
                val mutableList = layouts.toMutableList()
                val first = mutableList.getOrNull(0)
                // The cache is replaced unless the first entry carries the placeholder id.
                if (first == null || first.sectionId != -999999999) {
                    SectionLayoutCache.layouts.clear()
                    SectionLayoutCache.pageId = pageId
                    // The list is copied again, so later changes to mutableList do not reach the
                    // cache.
                    SectionLayoutCache.layouts = mutableList.toMutableList()
                }
            }

            // Remembered across recompositions, yet overwritten below on every composition with
            // the latest provider ids.
            val providerIds = remember { mutableStateOf(emptyList<Int>()) }
            val gamesState = gamesViewModel.filteredGames.collectAsStateWithLifecycle()
            val filteredGames = ArrayList<Any?>()
            // Games are added only on a Success result; any other result or null data leaves the
            // list empty, which selects the sections view below.
            if (gamesState.value?.result is Success) {
                val games = (gamesState.value?.result as Success).data as List<*>?
                filteredGames.addAll(games ?: emptyList())
            }

            val providerList: List<Int> =
                if (providersState.value?.result is Success) {
                    val providers = (providersState.value?.result as Success).data as List<*>?
                    if (providers != null) {
                        // Each item must be a CasinoProviderUI; any other type throws
                        // ClassCastException.
                        providers.map { (it as CasinoProviderUI).providerId }
                    } else {
                        emptyList()
                    }
                } else {
                    emptyList()
                }
            providerIds.value = providerList

            val selectedProviders = providerIds.value
            // The effect object is rebuilt only when gamesViewModel or pageId changes, while the
            // LaunchedEffect restarts, cancelling its previous run, whenever the provider id list
            // changes by equality.
            val providersEffect = remember(gamesViewModel, pageId) {
                CasinoPageEffect(gamesViewModel, pageId, providerIds, null)
            }
            LaunchedEffect(selectedProviders, providersEffect as suspend CoroutineScope.() -> Unit)

            // pageKey changes only with pageId, so only a page change restarts the page effect; a
            // new pageEffect made for changed sections does not restart it, since the
            // LaunchedEffect keys on pageKey alone.
            val pageKey = remember(pageId) { PageIdAction(pageId, 0) }
            val pageEffect = remember(pageId, viewModel, sections) {
                CasinoPageEffect(pageId, viewModel, sections, null)
            }
            LaunchedEffect(pageKey, pageEffect as suspend CoroutineScope.() -> Unit)

            // Both lists must be non-empty; three providers with no filtered games still fall
            // through to the sections view.
            if (providerIds.value.isNotEmpty() && filteredGames.isNotEmpty()) {
                val text = Translator.translate(R.string.casino_filtered_games, context).uppercase(Locale.ROOT)
                Text(
                    text,
                    modifier = Modifier.padding(start = 12.dp, top = 35.dp),
                    style = AppTextStyles.sectionTitle
                )
                Divider(
                    Modifier.padding(top = 7.dp, bottom = 15.dp),
                    color = ThemeLocals.LocalAppColors.current.divider,
                    thickness = 1.dp
                )
                val games = ListHelpers.copyList(filteredGames)
                // Remembered per onProviderChange, so the same handler instance is passed across
                // recompositions.
                val onGameSelected = remember(onProviderChange) { GameSelectionHandler(onProviderChange, 0) }
                com.bumptech.glide.f_2.c(games, onGameSelected)
                // A flag absent from the map counts as false, hiding the spacer and footer.
                if (FeatureFlags.flags[88888888] ?: false) {
                    Spacer(Modifier.height(40.dp))
                    val onFooterClick = remember(gamesViewModel, pageId) {
                        GamesViewModelAction(gamesViewModel, pageId, providerIds, 1)
                    }
                    FilterFooter.Footer(Modifier, onFooterClick)
                }
            } else {
                // If several sections are DYNAMIC_BIG, the last one's id wins; -1 means none.
                var dynamicBigSectionId = -1
                for (section in sectionsValue) {
                    if (section.casinoPageSectionLayoutType == "DYNAMIC_BIG") {
                        dynamicBigSectionId = section.sectionId
                    }
                }

                if (sectionsValue.isNotEmpty()) {
                    // Sections render only when the first one belongs to pageId, so a list still
                    // holding another page's sections shows nothing.
                    if (sectionsValue[0].pageId == pageId) {
                        sectionsValue.forEachIndexed { index, section ->
                            val sectionGamesViewModel =
                                viewModel<CasinoGamesViewModel>(key = section.sectionId.toString())
                            val casinoSection = CasinoSection(
                                sectionsValue[index].sectionId,
                                sectionsValue[index].sectionName,
                                sectionsValue[index].casinoPageSectionLayoutType,
                                sectionsValue[index].pageId,
                                sectionsValue[index].casinoPageSectionType
                            )
                            val onSectionAction = remember(viewModel) { SectionsViewModelAction(viewModel, 10) }
                            CasinoSectionView.Section(
                                casinoSection, index, pageId,
                                lazyGridState, dynamicBigSectionId, sectionGamesViewModel,
                                viewModel, onSectionAction, null, null, context
                            )
                        }
                    }
                }
            }
        }
    }
}
