/*
 * Routes one callback to many unrelated jobs: the integer kind picks a branch of invoke, target is
 * the object that branch works on, and the single argument is its input. Several branches take the
 * argument as an open SQLiteConnection, prepare a fixed SELECT, copy every row column by column
 * into a model object and return the list or single model, closing their statement in a finally
 * block. The remaining branches push a value into a widget, dialog, fragment, view model or
 * Compose read-tracking structure and return Unit. An instance holds only its target and kind, and
 * the casts in a branch throw if a caller pairs a kind with the wrong target or argument type. The
 * file-level suppression lets the code reach Compose runtime members that are not public, such as
 * CompositionImpl, StateObjectImpl and ReaderKind.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.events.ui

import android.widget.TextView
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.StateObjectImpl as ReadTrackingState
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.viewpager2.widget.ViewPager2
import autocomplete.AutocompleteField
import autocomplete.SearchTextField
import be.evvaria.meridianbet.core.api.dto.response.Image
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.UniversalAutocompleteUI
import be.evvaria.meridianbet.core.room.model.AccountNavigationItemModel
import be.evvaria.meridianbet.core.room.model.BalanceLimitsModel
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.room.model.HomeCasinoGameModel
import be.evvaria.meridianbet.core.room.model.LimitConfigurationModel
import be.evvaria.meridianbet.core.room.model.LuckySixResultModel
import be.evvaria.meridianbet.core.room.model.PauseDurationConfigurationModel
import be.evvaria.meridianbet.core.room.model.JalsaNoModel
import be.evvaria.meridianbet.core.room.model.GalveBexResultsModel
import be.evvaria.meridianbet.shared.ui.view.match.stream.widget.GameStreamViewPagerWidget
import be.evvaria.meridianbet.shared.ui.view.widget.event.EarlyPayoutInfoWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonEditText
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultAutocompleteTextViewWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.UniversalAutocompleteInputWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.UniversalAutocompleteWidget
import com.google.gson.Gson
import concurrency.ApplicationScope
import app.coroutines.CoroutineLauncher
import converters.SelectionListConverter
import app.database.InitialConfigurationDaoHolder
import dbutil.CursorUtil2
import dialogs.SelectionDialog
import dialogs.SelectionItem
import app.diff.OnAfterTextChanged
import app.diff.ValidateForm
import inputevents.AmountChangedEvent
import inputevents.TextChangedEvent
import mainthread.MainDispatcherHolder
import outright.OutrightHeaderHandler
import app.dialog.SessionDurationDialog
import ui.missions.KeypadHandler
import app.cashout.SuspendTaskRunner
import textutil.StringFormat
import ui.ItemAdapter
import ui.ItemListFragment
import app.viewmodel2.MainViewModel
import app.viewmodel2.MissionsViewModel
import views.ViewUtils as ViewExtensions

/**
 * Holds the receiver and the branch selector, both fixed for the instance's lifetime. Because it
 * implements Function1, one instance can stand wherever a one-argument lambda is expected, such as
 * a listener property or a block that is handed a database connection.
 */
class ActionHandler(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Picks the branch by kind and casts target and p0 to the types that branch needs. Query
     * branches return a list that may be empty, kind 7 returns a nullable single model, kind 6
     * returns whatever the configuration holder yields, and every other listed branch returns
     * Unit. Kinds 2 and 13 have no branch, so they and any other unmatched value fall to the else
     * branch, which treats target as an ItemListFragment.
     */
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            // Wraps the search text in OnChangeSearch and hands it to the adapter's listener; a
            // null or non-String argument makes the cast throw before the listener runs.
            0 -> {
                (target as GroupGameHeaderAdapter).listener.invoke(OnChangeSearch(p0 as String))
                return Unit
            }
            // Passes the raw argument on unchanged; when the widget has no event listener, the
            // safe call skips it and the value is dropped.
            1 -> {
                (target as EarlyPayoutInfoWidget).event?.invoke(p0)
                return Unit
            }
            3 -> {
                // From here through kind 10, and in loadJalsaNo, p0 must be an open
                // SQLiteConnection; each branch prepares and closes only its own statement and
                // leaves the connection open.
                val _connection = p0 as SQLiteConnection
                // Rows come back sorted by orderItem ascending, so the returned list already
                // follows that order without any sorting in Kotlin.
                val _sql: String = "SELECT * FROM account_navigation_item order by orderItem"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                // The try/finally closes the prepared statement on every exit, including when a
                // column lookup or a NON-NULL check throws partway through the rows.
                try {
                    // Each column index is resolved by name once, before stepping, so the per-row
                    // reads below use plain indexes; with SELECT * these lookups depend on the
                    // table's column names, not on column positions.
                    val _columnIndexOfId: Int = CursorUtil2.columnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfCaption: Int = CursorUtil2.columnIndexOrThrow(_stmt, "caption")
                    val _columnIndexOfImageSvg: Int = CursorUtil2.columnIndexOrThrow(_stmt, "imageSvg")
                    val _columnIndexOfImagePdf: Int = CursorUtil2.columnIndexOrThrow(_stmt, "imagePdf")
                    val _columnIndexOfIsTab: Int = CursorUtil2.columnIndexOrThrow(_stmt, "isTab")
                    val _columnIndexOfType: Int = CursorUtil2.columnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfInternalUrl: Int = CursorUtil2.columnIndexOrThrow(_stmt, "internalUrl")
                    val _columnIndexOfExternalUrl: Int = CursorUtil2.columnIndexOrThrow(_stmt, "externalUrl")
                    val _columnIndexOfFlags: Int = CursorUtil2.columnIndexOrThrow(_stmt, "flags")
                    val _columnIndexOfOrderItem: Int = CursorUtil2.columnIndexOrThrow(_stmt, "orderItem")
                    val _result: MutableList<AccountNavigationItemModel> = mutableListOf()
                    // step() moves to the next row and returns false once the rows are used up, so
                    // an empty table gives an empty list, never null.
                    while (_stmt.step()) {
                        val _item: AccountNavigationItemModel
                        val _tmpId: String
                        // Columns the model treats as non-null are read with getText directly,
                        // with no isNull check.
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpCaption: String
                        _tmpCaption = _stmt.getText(_columnIndexOfCaption)
                        val _tmpImageSvg: String
                        _tmpImageSvg = _stmt.getText(_columnIndexOfImageSvg)
                        val _tmpImagePdf: String
                        _tmpImagePdf = _stmt.getText(_columnIndexOfImagePdf)
                        val _tmpIsTab: Boolean
                        // SQLite has no boolean type; the flag is stored as an integer and any
                        // non-zero value reads as true, for example 1 or 5 give true and 0 gives
                        // false.
                        _tmpIsTab = _stmt.getLong(_columnIndexOfIsTab).toInt() != 0
                        val _tmpType: String
                        _tmpType = _stmt.getText(_columnIndexOfType)
                        val _tmpInternalUrl: String?
                        if (_stmt.isNull(_columnIndexOfInternalUrl)) {
                            _tmpInternalUrl = null
                        } else {
                            _tmpInternalUrl = _stmt.getText(_columnIndexOfInternalUrl)
                        }
                        val _tmpExternalUrl: String?
                        if (_stmt.isNull(_columnIndexOfExternalUrl)) {
                            _tmpExternalUrl = null
                        } else {
                            _tmpExternalUrl = _stmt.getText(_columnIndexOfExternalUrl)
                        }
                        val _tmpFlags: String?
                        if (_stmt.isNull(_columnIndexOfFlags)) {
                            _tmpFlags = null
                        } else {
                            _tmpFlags = _stmt.getText(_columnIndexOfFlags)
                        }
                        // The flags text, which may be null, is turned into a list by the
                        // converter; if the converter yields null, error throws
                        // IllegalStateException, the whole query aborts with no partial list, and
                        // the finally block still closes the statement.
                        val _tmp: List<String> = SelectionListConverter.toStringList(_tmpFlags) ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                        val _tmpOrderItem: Int
                        _tmpOrderItem = _stmt.getLong(_columnIndexOfOrderItem).toInt()
                        // Constructor arguments are positional, so their order here must match
                        // AccountNavigationItemModel's parameter order; swapping same-typed
                        // neighbours such as the two URL strings would compile and silently mix up
                        // the fields.
                        _item = AccountNavigationItemModel(_tmpId,_tmpCaption,_tmpImageSvg,_tmpImagePdf,_tmpIsTab,_tmpType,_tmpInternalUrl,_tmpExternalUrl,_tmp,_tmpOrderItem)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            4 -> {
                val _connection = p0 as SQLiteConnection
                // There is no ORDER BY, so the list follows whatever order SQLite returns; a
                // caller that needs displayOrder has to sort the result itself.
                val _sql: String = "SELECT * FROM casino_games"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _columnIndexOfId: Int = CursorUtil2.columnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfName: Int = CursorUtil2.columnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfSlugUrl: Int = CursorUtil2.columnIndexOrThrow(_stmt, "slugUrl")
                    val _columnIndexOfImages: Int = CursorUtil2.columnIndexOrThrow(_stmt, "images")
                    val _columnIndexOfFavourite: Int = CursorUtil2.columnIndexOrThrow(_stmt, "favourite")
                    val _columnIndexOfMinBet: Int = CursorUtil2.columnIndexOrThrow(_stmt, "minBet")
                    val _columnIndexOfMaxBet: Int = CursorUtil2.columnIndexOrThrow(_stmt, "maxBet")
                    val _columnIndexOfLines: Int = CursorUtil2.columnIndexOrThrow(_stmt, "lines")
                    val _columnIndexOfCasinoProviderName: Int = CursorUtil2.columnIndexOrThrow(_stmt, "casinoProviderName")
                    val _columnIndexOfCasinoProviderId: Int = CursorUtil2.columnIndexOrThrow(_stmt, "casinoProviderId")
                    val _columnIndexOfFunMode: Int = CursorUtil2.columnIndexOrThrow(_stmt, "funMode")
                    val _columnIndexOfDisplayOrder: Int = CursorUtil2.columnIndexOrThrow(_stmt, "displayOrder")
                    val _columnIndexOfRtp: Int = CursorUtil2.columnIndexOrThrow(_stmt, "rtp")
                    val _columnIndexOfIsRecentlyPlayed: Int = CursorUtil2.columnIndexOrThrow(_stmt, "isRecentlyPlayed")
                    val _columnIndexOfUrl: Int = CursorUtil2.columnIndexOrThrow(_stmt, "url")
                    val _columnIndexOfSectionId: Int = CursorUtil2.columnIndexOrThrow(_stmt, "sectionId")
                    val _columnIndexOfSearchTerm: Int = CursorUtil2.columnIndexOrThrow(_stmt, "searchTerm")
                    val _columnIndexOfIsIncludedInPromotion: Int = CursorUtil2.columnIndexOrThrow(_stmt, "isIncludedInPromotion")
                    // The table column is named casinoCategoriesIds while the Kotlin value is
                    // casinoCategoryIds, so a rename on either side must keep this lookup string
                    // equal to the column name.
                    val _columnIndexOfCasinoCategoryIds: Int = CursorUtil2.columnIndexOrThrow(_stmt, "casinoCategoriesIds")
                    val _result: MutableList<CasinoGameModel> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: CasinoGameModel
                        val _tmpId: Int
                        // Integer columns are read as Long and narrowed with toInt, which keeps
                        // only the low 32 bits; for example a stored 4294967297 would become 1.
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpName: String?
                        if (_stmt.isNull(_columnIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _stmt.getText(_columnIndexOfName)
                        }
                        val _tmpSlugUrl: String?
                        if (_stmt.isNull(_columnIndexOfSlugUrl)) {
                            _tmpSlugUrl = null
                        } else {
                            _tmpSlugUrl = _stmt.getText(_columnIndexOfSlugUrl)
                        }
                        val _tmpImages: String
                        _tmpImages = _stmt.getText(_columnIndexOfImages)
                        // images is read without a null check and converted to the model's image
                        // list by SelectionListConverter.toImageList.
                        val _tmp_1 = SelectionListConverter.toImageList(_tmpImages)
                        val _tmpFavourite: Boolean?
                        val _tmp_2: Int?
                        if (_stmt.isNull(_columnIndexOfFavourite)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt.getLong(_columnIndexOfFavourite).toInt()
                        }
                        // Three-state flag: SQL NULL stays null, otherwise non-zero maps to true,
                        // so NULL gives null, 0 gives false and 1 gives true; funMode and
                        // isIncludedInPromotion below follow the same pattern.
                        _tmpFavourite = _tmp_2?.let { it != 0 }
                        val _tmpMinBet: Double?
                        if (_stmt.isNull(_columnIndexOfMinBet)) {
                            _tmpMinBet = null
                        } else {
                            // Bet limits keep their REAL value through getDouble, and NULL stays
                            // null rather than becoming 0.0.
                            _tmpMinBet = _stmt.getDouble(_columnIndexOfMinBet)
                        }
                        val _tmpMaxBet: Double?
                        if (_stmt.isNull(_columnIndexOfMaxBet)) {
                            _tmpMaxBet = null
                        } else {
                            _tmpMaxBet = _stmt.getDouble(_columnIndexOfMaxBet)
                        }
                        val _tmpLines: Int?
                        if (_stmt.isNull(_columnIndexOfLines)) {
                            _tmpLines = null
                        } else {
                            _tmpLines = _stmt.getLong(_columnIndexOfLines).toInt()
                        }
                        val _tmpCasinoProviderName: String?
                        if (_stmt.isNull(_columnIndexOfCasinoProviderName)) {
                            _tmpCasinoProviderName = null
                        } else {
                            _tmpCasinoProviderName = _stmt.getText(_columnIndexOfCasinoProviderName)
                        }
                        val _tmpCasinoProviderId: Int
                        _tmpCasinoProviderId = _stmt.getLong(_columnIndexOfCasinoProviderId).toInt()
                        val _tmpFunMode: Boolean?
                        val _tmp_3: Int?
                        if (_stmt.isNull(_columnIndexOfFunMode)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getLong(_columnIndexOfFunMode).toInt()
                        }
                        _tmpFunMode = _tmp_3?.let { it != 0 }
                        val _tmpDisplayOrder: Int?
                        if (_stmt.isNull(_columnIndexOfDisplayOrder)) {
                            _tmpDisplayOrder = null
                        } else {
                            _tmpDisplayOrder = _stmt.getLong(_columnIndexOfDisplayOrder).toInt()
                        }
                        val _tmpRtp: Double?
                        if (_stmt.isNull(_columnIndexOfRtp)) {
                            _tmpRtp = null
                        } else {
                            _tmpRtp = _stmt.getDouble(_columnIndexOfRtp)
                        }
                        val _tmpIsRecentlyPlayed: Boolean
                        // Unlike favourite and funMode, isRecentlyPlayed is read as a plain
                        // non-null boolean, with no null check.
                        _tmpIsRecentlyPlayed = _stmt.getLong(_columnIndexOfIsRecentlyPlayed).toInt() != 0
                        val _tmpUrl: String?
                        if (_stmt.isNull(_columnIndexOfUrl)) {
                            _tmpUrl = null
                        } else {
                            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                        }
                        val _tmpSectionId: Int
                        _tmpSectionId = _stmt.getLong(_columnIndexOfSectionId).toInt()
                        val _tmpSearchTerm: String
                        // searchTerm is read as non-null text, while name and slugUrl above can
                        // come back null.
                        _tmpSearchTerm = _stmt.getText(_columnIndexOfSearchTerm)
                        val _tmpIsIncludedInPromotion: Boolean?
                        val _tmp_4: Int?
                        if (_stmt.isNull(_columnIndexOfIsIncludedInPromotion)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _stmt.getLong(_columnIndexOfIsIncludedInPromotion).toInt()
                        }
                        _tmpIsIncludedInPromotion = _tmp_4?.let { it != 0 }
                        val _tmp_5: String?
                        if (_stmt.isNull(_columnIndexOfCasinoCategoryIds)) {
                            _tmp_5 = null
                        } else {
                            _tmp_5 = _stmt.getText(_columnIndexOfCasinoCategoryIds)
                        }
                        // The category id text may be null here, and the converter's result goes
                        // straight into the model with no NON-NULL check, unlike the list
                        // conversions in kinds 3, 7, 8 and 10.
                        val _tmpCasinoCategoryIds = SelectionListConverter.toIntList(_tmp_5)
                        // Nineteen positional arguments; the converted image list, not the raw
                        // images text, goes in fourth place, and the order must track
                        // CasinoGameModel's parameters.
                        _item = CasinoGameModel(_tmpId,_tmpName,_tmpSlugUrl,_tmp_1,_tmpFavourite,_tmpMinBet,_tmpMaxBet,_tmpLines,_tmpCasinoProviderName,_tmpCasinoProviderId,_tmpFunMode,_tmpDisplayOrder,_tmpRtp,_tmpIsRecentlyPlayed,_tmpUrl,_tmpSectionId,_tmpSearchTerm,_tmpIsIncludedInPromotion,_tmpCasinoCategoryIds)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            5 -> {
                val _connection = p0 as SQLiteConnection
                // Every column of home_casino_games is read as non-null, with no isNull checks,
                // and the rows are returned in SQLite's order.
                val _sql: String = "SELECT * from home_casino_games"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _columnIndexOfSectionId: Int = CursorUtil2.columnIndexOrThrow(_stmt, "sectionId")
                    val _columnIndexOfSectionDisplayOrder: Int = CursorUtil2.columnIndexOrThrow(_stmt, "sectionDisplayOrder")
                    val _columnIndexOfSectionName: Int = CursorUtil2.columnIndexOrThrow(_stmt, "sectionName")
                    val _columnIndexOfGameId: Int = CursorUtil2.columnIndexOrThrow(_stmt, "gameId")
                    val _columnIndexOfName: Int = CursorUtil2.columnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfImages: Int = CursorUtil2.columnIndexOrThrow(_stmt, "images")
                    val _columnIndexOfFavourite: Int = CursorUtil2.columnIndexOrThrow(_stmt, "favourite")
                    val _columnIndexOfCasinoProviderName: Int = CursorUtil2.columnIndexOrThrow(_stmt, "casinoProviderName")
                    val _columnIndexOfCasinoProviderId: Int = CursorUtil2.columnIndexOrThrow(_stmt, "casinoProviderId")
                    val _columnIndexOfMinBet: Int = CursorUtil2.columnIndexOrThrow(_stmt, "minBet")
                    val _columnIndexOfMaxBet: Int = CursorUtil2.columnIndexOrThrow(_stmt, "maxBet")
                    val _columnIndexOfLines: Int = CursorUtil2.columnIndexOrThrow(_stmt, "lines")
                    val _columnIndexOfFunMode: Int = CursorUtil2.columnIndexOrThrow(_stmt, "funMode")
                    val _columnIndexOfDisplayOrder: Int = CursorUtil2.columnIndexOrThrow(_stmt, "displayOrder")
                    val _columnIndexOfRtp: Int = CursorUtil2.columnIndexOrThrow(_stmt, "rtp")
                    val _columnIndexOfIsIncludedInPromotion: Int = CursorUtil2.columnIndexOrThrow(_stmt, "isIncludedInPromotion")
                    val _columnIndexOfPageId: Int = CursorUtil2.columnIndexOrThrow(_stmt, "pageId")
                    val _result: MutableList<HomeCasinoGameModel> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: HomeCasinoGameModel
                        val _tmpSectionId: Int
                        _tmpSectionId = _stmt.getLong(_columnIndexOfSectionId).toInt()
                        val _tmpSectionDisplayOrder: Int
                        _tmpSectionDisplayOrder = _stmt.getLong(_columnIndexOfSectionDisplayOrder).toInt()
                        val _tmpSectionName: String
                        _tmpSectionName = _stmt.getText(_columnIndexOfSectionName)
                        val _tmpGameId: Int
                        _tmpGameId = _stmt.getLong(_columnIndexOfGameId).toInt()
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpImages: String
                        _tmpImages = _stmt.getText(_columnIndexOfImages)
                        // Uses the same image-list conversion as kind 4.
                        val _tmp = SelectionListConverter.toImageList(_tmpImages)
                        val _tmpFavourite: Boolean
                        // Here favourite, funMode and isIncludedInPromotion are plain booleans:
                        // non-zero gives true and there is no null state, unlike the nullable
                        // flags of kind 4.
                        _tmpFavourite = _stmt.getLong(_columnIndexOfFavourite).toInt() != 0
                        val _tmpCasinoProviderName: String
                        _tmpCasinoProviderName = _stmt.getText(_columnIndexOfCasinoProviderName)
                        val _tmpCasinoProviderId: Int
                        _tmpCasinoProviderId = _stmt.getLong(_columnIndexOfCasinoProviderId).toInt()
                        val _tmpMinBet: Double
                        _tmpMinBet = _stmt.getDouble(_columnIndexOfMinBet)
                        val _tmpMaxBet: Double
                        _tmpMaxBet = _stmt.getDouble(_columnIndexOfMaxBet)
                        val _tmpLines: Int
                        _tmpLines = _stmt.getLong(_columnIndexOfLines).toInt()
                        val _tmpFunMode: Boolean
                        _tmpFunMode = _stmt.getLong(_columnIndexOfFunMode).toInt() != 0
                        val _tmpDisplayOrder: Int
                        _tmpDisplayOrder = _stmt.getLong(_columnIndexOfDisplayOrder).toInt()
                        val _tmpRtp: Double
                        _tmpRtp = _stmt.getDouble(_columnIndexOfRtp)
                        val _tmpIsIncludedInPromotion: Boolean
                        _tmpIsIncludedInPromotion = _stmt.getLong(_columnIndexOfIsIncludedInPromotion).toInt() != 0
                        val _tmpPageId: Int
                        _tmpPageId = _stmt.getLong(_columnIndexOfPageId).toInt()
                        // Seventeen positional arguments whose order must match
                        // HomeCasinoGameModel's parameters.
                        _item = HomeCasinoGameModel(_tmpSectionId,_tmpSectionDisplayOrder,_tmpSectionName,_tmpGameId,_tmpName,_tmp,_tmpFavourite,_tmpCasinoProviderName,_tmpCasinoProviderId,_tmpMinBet,_tmpMaxBet,_tmpLines,_tmpFunMode,_tmpDisplayOrder,_tmpRtp,_tmpIsIncludedInPromotion,_tmpPageId)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            6 -> {
                val _connection = p0 as SQLiteConnection
                // This query lives in the initial-configuration DAO; here the connection is only
                // passed on.
                val _result = InitialConfigurationDaoHolder.queryConfiguration(target as InitialConfigurationDaoHolder, _connection)
                // The holder's result is returned unchanged; this branch adds no mapping of its
                // own.
                return _result
            }
            7 -> {
                val _connection = p0 as SQLiteConnection
                // The id = 1 filter allows at most one row, so the branch steps once and returns a
                // single model instead of a list.
                val _sql: String = "SELECT * FROM limit_configuration where id = 1"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _columnIndexOfId: Int = CursorUtil2.columnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBalanceLimits: Int = CursorUtil2.columnIndexOrThrow(_stmt, "balanceLimits")
                    val _columnIndexOfTimeoutLimit: Int = CursorUtil2.columnIndexOrThrow(_stmt, "timeoutLimit")
                    val _columnIndexOfSelfExclusionLimit: Int = CursorUtil2.columnIndexOrThrow(_stmt, "selfExclusionLimit")
                    val _columnIndexOfSessionTimerLimit: Int = CursorUtil2.columnIndexOrThrow(_stmt, "sessionTimerLimit")
                    val _columnIndexOfAvailabilityPeriodLimit: Int = CursorUtil2.columnIndexOrThrow(_stmt, "availabilityPeriodLimit")
                    val _columnIndexOfPauseLimit: Int = CursorUtil2.columnIndexOrThrow(_stmt, "pauseLimit")
                    val _columnIndexOfTimeoutDurationConfiguration: Int = CursorUtil2.columnIndexOrThrow(_stmt, "timeoutDurationConfiguration")
                    val _columnIndexOfSelfExclusionDurationConfiguration: Int = CursorUtil2.columnIndexOrThrow(_stmt, "selfExclusionDurationConfiguration")
                    val _columnIndexOfPauseDurationConfiguration: Int = CursorUtil2.columnIndexOrThrow(_stmt, "pauseDurationConfiguration")
                    val _result: LimitConfigurationModel?
                    if (_stmt.step()) {
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpBalanceLimits: List<BalanceLimitsModel>
                        val _tmp: String?
                        if (_stmt.isNull(_columnIndexOfBalanceLimits)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(_columnIndexOfBalanceLimits)
                        }
                        // Balance limits are stored as JSON text and parsed with a new Gson
                        // instance into an array, then copied to a list; a SQL NULL skips parsing
                        // and reaches error, which throws IllegalStateException.
                        _tmpBalanceLimits = (if (_tmp == null) null else (Gson().fromJson(_tmp, Array<BalanceLimitsModel>::class.java) as Array<BalanceLimitsModel>).toList()) ?: error("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.BalanceLimitsModel>', but it was NULL.")
                        val _tmpTimeoutLimit: Boolean
                        // The five limit switches all use the integer-to-boolean rule: non-zero is
                        // true, 0 is false.
                        _tmpTimeoutLimit = _stmt.getLong(_columnIndexOfTimeoutLimit).toInt() != 0
                        val _tmpSelfExclusionLimit: Boolean
                        _tmpSelfExclusionLimit = _stmt.getLong(_columnIndexOfSelfExclusionLimit).toInt() != 0
                        val _tmpSessionTimerLimit: Boolean
                        _tmpSessionTimerLimit = _stmt.getLong(_columnIndexOfSessionTimerLimit).toInt() != 0
                        val _tmpAvailabilityPeriodLimit: Boolean
                        _tmpAvailabilityPeriodLimit = _stmt.getLong(_columnIndexOfAvailabilityPeriodLimit).toInt() != 0
                        val _tmpPauseLimit: Boolean
                        _tmpPauseLimit = _stmt.getLong(_columnIndexOfPauseLimit).toInt() != 0
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfTimeoutDurationConfiguration)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfTimeoutDurationConfiguration)
                        }
                        // Timeout and self-exclusion durations use SelectionListConverter instead
                        // of Gson; a null result from the converter throws the same
                        // IllegalStateException.
                        val _tmpTimeoutDurationConfiguration = SelectionListConverter.toDurationConfigurations(_tmp_1) ?: error("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.DurationConfigurationModel>', but it was NULL.")
                        val _tmp_2: String?
                        if (_stmt.isNull(_columnIndexOfSelfExclusionDurationConfiguration)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt.getText(_columnIndexOfSelfExclusionDurationConfiguration)
                        }
                        val _tmpSelfExclusionDurationConfiguration = SelectionListConverter.toDurationConfigurations(_tmp_2) ?: error("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.DurationConfigurationModel>', but it was NULL.")
                        val _tmpPauseDurationConfiguration: List<PauseDurationConfigurationModel>
                        val _tmp_3: String?
                        if (_stmt.isNull(_columnIndexOfPauseDurationConfiguration)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getText(_columnIndexOfPauseDurationConfiguration)
                        }
                        // Pause durations go through Gson like the balance limits, so the column
                        // has to hold a JSON array; an empty array such as [] gives an empty list
                        // rather than an error.
                        _tmpPauseDurationConfiguration = (if (_tmp_3 == null) null else (Gson().fromJson(_tmp_3, Array<PauseDurationConfigurationModel>::class.java) as Array<PauseDurationConfigurationModel>).toList()) ?: error("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.PauseDurationConfigurationModel>', but it was NULL.")
                        // Positional arguments again; the two converter lists and the two Gson
                        // lists have different element types, and their order must track
                        // LimitConfigurationModel's parameters.
                        _result = LimitConfigurationModel(_tmpId,_tmpBalanceLimits,_tmpTimeoutLimit,_tmpSelfExclusionLimit,_tmpSessionTimerLimit,_tmpAvailabilityPeriodLimit,_tmpPauseLimit,_tmpTimeoutDurationConfiguration,_tmpSelfExclusionDurationConfiguration,_tmpPauseDurationConfiguration)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            8 -> {
                val _connection = p0 as SQLiteConnection
                // Sorted by startTime descending, so the row with the largest startTime comes
                // first in the list.
                val _sql: String = "SELECT * FROM lucky_six_results order by startTime desc"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _columnIndexOfEventId: Int = CursorUtil2.columnIndexOrThrow(_stmt, "eventId")
                    val _columnIndexOfDrawId: Int = CursorUtil2.columnIndexOrThrow(_stmt, "drawId")
                    val _columnIndexOfNumbers: Int = CursorUtil2.columnIndexOrThrow(_stmt, "numbers")
                    val _columnIndexOfBigBonus: Int = CursorUtil2.columnIndexOrThrow(_stmt, "bigBonus")
                    val _columnIndexOfSmallBonus: Int = CursorUtil2.columnIndexOrThrow(_stmt, "smallBonus")
                    val _columnIndexOfStartTime: Int = CursorUtil2.columnIndexOrThrow(_stmt, "startTime")
                    val _result: MutableList<LuckySixResultModel> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: LuckySixResultModel
                        val _tmpEventId: String
                        _tmpEventId = _stmt.getText(_columnIndexOfEventId)
                        val _tmpDrawId: String
                        _tmpDrawId = _stmt.getText(_columnIndexOfDrawId)
                        val _tmpNumbers: String?
                        if (_stmt.isNull(_columnIndexOfNumbers)) {
                            _tmpNumbers = null
                        } else {
                            _tmpNumbers = _stmt.getText(_columnIndexOfNumbers)
                        }
                        // The numbers text is turned into a list by the converter; a null result
                        // throws and ends the whole query, though the statement is still closed.
                        val _tmp: List<String> = SelectionListConverter.toStringList(_tmpNumbers) ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                        val _tmpBigBonus: Int
                        _tmpBigBonus = _stmt.getLong(_columnIndexOfBigBonus).toInt()
                        val _tmpSmallBonus: Int
                        _tmpSmallBonus = _stmt.getLong(_columnIndexOfSmallBonus).toInt()
                        val _tmpStartTime: Long
                        // startTime stays a full Long; it is not narrowed with toInt like the
                        // other integer columns.
                        _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
                        _item = LuckySixResultModel(_tmpEventId,_tmpDrawId,_tmp,_tmpBigBonus,_tmpSmallBonus,_tmpStartTime)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            9 -> {
                // The virtual_games mapping lives in loadJalsaNo; the connection is passed through
                // still typed as Any?.
                return loadJalsaNo(p0)
            }
            10 -> {
                val _connection = p0 as SQLiteConnection
                // Sorted by startTime descending, like the lucky six results in kind 8.
                val _sql: String = "SELECT * FROM virtual_racing_results ORDER BY startTime desc"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _columnIndexOfEventId: Int = CursorUtil2.columnIndexOrThrow(_stmt, "eventId")
                    val _columnIndexOfDrawId: Int = CursorUtil2.columnIndexOrThrow(_stmt, "drawId")
                    val _columnIndexOfOfferSubtype: Int = CursorUtil2.columnIndexOrThrow(_stmt, "offerSubtype")
                    val _columnIndexOfRaceOrder: Int = CursorUtil2.columnIndexOrThrow(_stmt, "raceOrder")
                    val _columnIndexOfStartTime: Int = CursorUtil2.columnIndexOrThrow(_stmt, "startTime")
                    val _result: MutableList<GalveBexResultsModel> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: GalveBexResultsModel
                        val _tmpEventId: Long
                        // eventId is read as a Long here, while kind 8 reads its eventId column as
                        // text.
                        _tmpEventId = _stmt.getLong(_columnIndexOfEventId)
                        val _tmpDrawId: String
                        _tmpDrawId = _stmt.getText(_columnIndexOfDrawId)
                        val _tmpOfferSubtype: String
                        _tmpOfferSubtype = _stmt.getText(_columnIndexOfOfferSubtype)
                        val _tmpRaceOrder: String?
                        if (_stmt.isNull(_columnIndexOfRaceOrder)) {
                            _tmpRaceOrder = null
                        } else {
                            _tmpRaceOrder = _stmt.getText(_columnIndexOfRaceOrder)
                        }
                        // raceOrder text is converted to a list of strings; a null converter
                        // result throws IllegalStateException.
                        val _tmp: List<String> = SelectionListConverter.toStringList(_tmpRaceOrder) ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                        val _tmpStartTime: Long
                        _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
                        _item = GalveBexResultsModel(_tmpEventId,_tmpDrawId,_tmpOfferSubtype,_tmp,_tmpStartTime)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            11 -> {
                // onSelected runs before dismiss, so the callback sees the dialog still showing;
                // if onSelected throws, dismiss is never reached.
                val dialog = target as SelectionDialog
                dialog.onSelected.invoke(p0 as SelectionItem)
                dialog.dismiss()
                return Unit
            }
            // Records p0 as a read in the composition; the cast to non-null Any throws on a null
            // argument, and CompositionImpl and recordReadOf are reachable only because of the
            // file-level suppression.
            12 -> {
                (target as CompositionImpl).recordReadOf(p0 as Any)
                return Unit
            }
            14 -> {
                val set = target as MutableScatterSet<Any?>
                // Every value, including null, is added to the set, but only read-tracking state
                // objects first get their read recorded with ReaderKind(4); plain values are just
                // added.
                if (p0 is ReadTrackingState) {
                    p0.recordReadIn(ReaderKind(4))
                }
                set.add(p0)
                return Unit
            }
            15 -> {
                (target as OutrightHeaderHandler).onEvent?.invoke(p0)
                return Unit
            }
            16 -> {
                (target as GameStreamViewPagerWidget).onEvent?.invoke(p0)
                return Unit
            }
            17 -> {
                // currentText is updated before onTextChanged fires, so a listener that reads the
                // widget sees the new text; a null text is stored and forwarded as null.
                val editText = target as CommonEditText
                val text = p0 as String?
                editText.currentText = text
                editText.onTextChanged?.invoke(text)
                return Unit
            }
            18 -> {
                val widget = target as DefaultAutocompleteTextViewWidget
                val data = p0 as AutocompleteUI
                // Delegates to setSelection with the fixed flag pair true, false; what those flags
                // do is decided inside the widget.
                widget.setSelection(data, true, false)
                return Unit
            }
            19 -> {
                val widget = target as DefaultEditTextWidget
                widget.currentText = p0 as String?
                val key = if (widget.ui.unique == true) widget.ui.id else null
                val value = if (widget.ui.unique == true) widget.currentText.toString() else null
                widget.event?.invoke(ValidateForm(key, value))
                // OnAfterTextChanged is sent only when shouldValideOnTextChange is exactly true,
                // and it always comes after ValidateForm.
                if (widget.ui.shouldValideOnTextChange == true) {
                    widget.event?.invoke(OnAfterTextChanged(widget.ui.id, widget.currentText.toString()))
                }
                // onTextEdited fires last, after both form events; the password branch below has
                // no such step.
                widget.onTextEdited?.invoke()
                return Unit
            }
            20 -> {
                // Same sequence as kind 19: store the text, send ValidateForm, then send
                // OnAfterTextChanged if enabled, but no onTextEdited callback follows.
                val widget = target as DefaultPasswordWidget
                widget.currentText = p0 as String?
                val key = if (widget.ui.unique == true) widget.ui.id else null
                val value = if (widget.ui.unique == true) {
                        widget.currentText.toString()
                    } else {
                        null
                    }
                widget.event?.invoke(ValidateForm(key, value))
                if (widget.ui.shouldValideOnTextChange == true) {
                    widget.event?.invoke(OnAfterTextChanged(widget.ui.id, widget.currentText.toString()))
                }
                return Unit
            }
            21 -> {
                val widget = target as PaymentAmountRowWidget
                // The amount is parsed from the raw text and stored before AmountChangedEvent
                // fires, so a listener has to read the new amount from the widget; the event
                // object carries no value.
                widget.amount = ViewExtensions.parseAmount(p0 as String)
                widget.onEvent?.invoke(AmountChangedEvent)
                return Unit
            }
            22 -> {
                // Selection handling lives in AutocompleteField.onItemSelected; this branch only
                // casts and forwards.
                AutocompleteField.onItemSelected(target as AutocompleteField, p0 as AutocompleteUI)
                return Unit
            }
            23 -> {
                val field = target as SearchTextField
                // The state value is set first, and the event carries the textState holder itself,
                // so receivers read the text through that holder rather than getting a copy of the
                // string.
                field.textState.value = p0 as String
                field.onEvent?.invoke(TextChangedEvent(field.textState))
                return Unit
            }
            24 -> {
                val data = p0 as UniversalAutocompleteUI
                // Selection is delegated to UniversalAutocompleteInputWidget.selectItem with the
                // cast item.
                UniversalAutocompleteInputWidget.selectItem(target as UniversalAutocompleteInputWidget, data)
                return Unit
            }
            25 -> {
                // Selection is delegated to UniversalAutocompleteWidget.selectItem; note that it
                // takes an AutocompleteUI, not a UniversalAutocompleteUI as kind 24 does.
                UniversalAutocompleteWidget.selectItem(target as UniversalAutocompleteWidget, p0 as AutocompleteUI)
                return Unit
            }
            26 -> {
                val handler = target as KeypadHandler
                // The check compares the old isLoggedIn with the new account before the assignment
                // below; doing the assignment first would make both sides equal and block every
                // refresh. For example, stored false and a non-null account means the status
                // flipped, so missions refresh if the feature check passes.
                val account = p0 as MyAccountUI?
                if (handler.isLoggedIn != (account != null) &&
                    (handler.mainViewModel.value as MainViewModel).isFeatureEnabled()) {
                    (handler.missionsViewModel.value as MissionsViewModel).refresh()
                }
                // Logged-in state is just whether an account is present; null means logged out.
                handler.isLoggedIn = account != null
                // When the user is logged out while the pager shows page index 2, the handler
                // switches to tab 0; logged-in users stay on their current page.
                if ((handler.binding.viewPager as ViewPager2).currentItem == 2 &&
                    !handler.isLoggedIn) {
                    handler.selectTab(0)
                }
                return Unit
            }
            27 -> {
                val dialog = target as SessionDurationDialog
                // remaining is a nullable millisecond count; null leaves the dialog untouched.
                val remaining = p0 as Long?
                if (remaining != null) {
                    val millis = remaining.toLong()
                    // Zero or negative time means the countdown has run out: the view model's
                    // configuration is refreshed, and then a SuspendTaskRunner bound to this
                    // dialog is launched in the application scope on the main dispatcher.
                    if (millis <= 0L) {
                        dialog.viewModel.refreshConfiguration()
                        // last argument marks the start mode as left at its default
                        CoroutineLauncher.launch(ApplicationScope.instance, MainDispatcherHolder.dispatcher, null, SuspendTaskRunner(23, dialog, null), 2)
                    }
                    else {
                        val timerText = dialog.binding.textViewTime as TextView
                        // Integer division drops leftover milliseconds: 125000 ms gives 125 s, so
                        // minutes 2 and seconds 5, both under 10 and therefore passed through
                        // StringFormat.prefixed with "0". Minutes are not capped at 59, so 3725000
                        // ms gives 62 minutes and 5 seconds.
                        val totalSeconds = millis / 1000
                        val secondsPerMinute = 60L
                        val minutes = totalSeconds / secondsPerMinute
                        val seconds = totalSeconds % secondsPerMinute
                        val minutesText: Any = if (minutes < 10L) StringFormat.prefixed(minutes, "0") else minutes
                        val secondsText: Any = if (seconds < 10L) StringFormat.prefixed(seconds, "0") else seconds
                        // The label is built as minutes, a colon, then seconds, using each part's
                        // string form.
                        timerText.text = "$minutesText:$secondsText"
                    }
                }

                return Unit
            }
            else -> {
                // Reached for kinds 2, 13 and every other unmatched value, so target must be an
                // ItemListFragment and p0 a nullable list.
                val fragment = target as ItemListFragment
                val data = p0 as List<Any?>?
                fragment.listViewModel().items.clear()
                // The view model list is cleared before this and refilled after, so it ends up
                // holding only the new data. The empty group shows only for a non-null empty list:
                // an empty list shows it, while null or a one-item list hides it.
                ViewExtensions.setVisible(fragment.binding.emptyGroup as Group, data != null && data.isEmpty())
                // When no adapter is attached, nothing is submitted, but the view model list is
                // still refilled below.
                val adapter = (fragment.binding.recyclerView as RecyclerView).adapter as ItemAdapter?
                adapter?.submitList(data)
                // A null list adds nothing, which leaves the view model list empty; otherwise a
                // copy of the data is added.
                fragment.listViewModel().items.addAll(data?.toMutableList() ?: emptyList())
                return Unit
            }
        }
    }

    /**
     * Reads every row of virtual_games into JalsaNoModel objects in SQLite's order and closes the
     * statement on every exit. The columns match kind 4 without isRecentlyPlayed, searchTerm,
     * isIncludedInPromotion and the category ids, and add casinoPageId.
     */
    private fun loadJalsaNo(p0: Any?): List<JalsaNoModel> {
        val _connection = p0 as SQLiteConnection
        val _sql: String = "SELECT * FROM virtual_games"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _columnIndexOfId: Int = CursorUtil2.columnIndexOrThrow(_stmt, "id")
            val _columnIndexOfName: Int = CursorUtil2.columnIndexOrThrow(_stmt, "name")
            val _columnIndexOfSlugUrl: Int = CursorUtil2.columnIndexOrThrow(_stmt, "slugUrl")
            val _columnIndexOfImages: Int = CursorUtil2.columnIndexOrThrow(_stmt, "images")
            val _columnIndexOfFavourite: Int = CursorUtil2.columnIndexOrThrow(_stmt, "favourite")
            val _columnIndexOfMinBet: Int = CursorUtil2.columnIndexOrThrow(_stmt, "minBet")
            val _columnIndexOfMaxBet: Int = CursorUtil2.columnIndexOrThrow(_stmt, "maxBet")
            val _columnIndexOfLines: Int = CursorUtil2.columnIndexOrThrow(_stmt, "lines")
            val _columnIndexOfCasinoProviderName: Int = CursorUtil2.columnIndexOrThrow(_stmt, "casinoProviderName")
            val _columnIndexOfCasinoProviderId: Int = CursorUtil2.columnIndexOrThrow(_stmt, "casinoProviderId")
            val _columnIndexOfFunMode: Int = CursorUtil2.columnIndexOrThrow(_stmt, "funMode")
            val _columnIndexOfDisplayOrder: Int = CursorUtil2.columnIndexOrThrow(_stmt, "displayOrder")
            val _columnIndexOfRtp: Int = CursorUtil2.columnIndexOrThrow(_stmt, "rtp")
            val _columnIndexOfUrl: Int = CursorUtil2.columnIndexOrThrow(_stmt, "url")
            val _columnIndexOfSectionId: Int = CursorUtil2.columnIndexOrThrow(_stmt, "sectionId")
            val _columnIndexOfCasinoPageId: Int = CursorUtil2.columnIndexOrThrow(_stmt, "casinoPageId")
            val _result: MutableList<JalsaNoModel> = mutableListOf()
            while (_stmt.step()) {
                val _item: JalsaNoModel
                val _tmpId: Int
                _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                val _tmpName: String?
                if (_stmt.isNull(_columnIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _stmt.getText(_columnIndexOfName)
                }
                val _tmpSlugUrl: String?
                if (_stmt.isNull(_columnIndexOfSlugUrl)) {
                    _tmpSlugUrl = null
                } else {
                    _tmpSlugUrl = _stmt.getText(_columnIndexOfSlugUrl)
                }
                val _tmpImages: String
                _tmpImages = _stmt.getText(_columnIndexOfImages)
                // Images are parsed straight from the JSON text with Gson rather than through
                // SelectionListConverter; if Gson returns null, the list falls back to empty
                // instead of throwing.
                val _tmp: List<Image> = (Gson().fromJson(_tmpImages, Array<Image>::class.java) as Array<Image>?)?.toList() ?: emptyList()
                val _tmpFavourite: Boolean?
                val _tmp_1: Int?
                if (_stmt.isNull(_columnIndexOfFavourite)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(_columnIndexOfFavourite).toInt()
                }
                // Same three-state flag as kind 4: NULL stays null, 0 gives false, any other value
                // gives true.
                _tmpFavourite = _tmp_1?.let { it != 0 }
                val _tmpMinBet: Double?
                if (_stmt.isNull(_columnIndexOfMinBet)) {
                    _tmpMinBet = null
                } else {
                    _tmpMinBet = _stmt.getDouble(_columnIndexOfMinBet)
                }
                val _tmpMaxBet: Double?
                if (_stmt.isNull(_columnIndexOfMaxBet)) {
                    _tmpMaxBet = null
                } else {
                    _tmpMaxBet = _stmt.getDouble(_columnIndexOfMaxBet)
                }
                val _tmpLines: Int?
                if (_stmt.isNull(_columnIndexOfLines)) {
                    _tmpLines = null
                } else {
                    _tmpLines = _stmt.getLong(_columnIndexOfLines).toInt()
                }
                val _tmpCasinoProviderName: String?
                if (_stmt.isNull(_columnIndexOfCasinoProviderName)) {
                    _tmpCasinoProviderName = null
                } else {
                    _tmpCasinoProviderName = _stmt.getText(_columnIndexOfCasinoProviderName)
                }
                val _tmpCasinoProviderId: Int
                _tmpCasinoProviderId = _stmt.getLong(_columnIndexOfCasinoProviderId).toInt()
                val _tmpFunMode: Boolean?
                val _tmp_2: Int?
                if (_stmt.isNull(_columnIndexOfFunMode)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getLong(_columnIndexOfFunMode).toInt()
                }
                // funMode follows the same nullable-flag rule as favourite.
                _tmpFunMode = _tmp_2?.let { it != 0 }
                val _tmpDisplayOrder: Int?
                if (_stmt.isNull(_columnIndexOfDisplayOrder)) {
                    _tmpDisplayOrder = null
                } else {
                    _tmpDisplayOrder = _stmt.getLong(_columnIndexOfDisplayOrder).toInt()
                }
                val _tmpRtp: Double?
                if (_stmt.isNull(_columnIndexOfRtp)) {
                    _tmpRtp = null
                } else {
                    _tmpRtp = _stmt.getDouble(_columnIndexOfRtp)
                }
                val _tmpUrl: String?
                if (_stmt.isNull(_columnIndexOfUrl)) {
                    _tmpUrl = null
                } else {
                    _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                }
                val _tmpSectionId: Int
                _tmpSectionId = _stmt.getLong(_columnIndexOfSectionId).toInt()
                val _tmpCasinoPageId: Int
                // casinoPageId is read as non-null and narrowed to Int like the other integer ids.
                _tmpCasinoPageId = _stmt.getLong(_columnIndexOfCasinoPageId).toInt()
                // Sixteen positional arguments; the parsed image list goes in fourth place, and
                // the order must match JalsaNoModel's parameters.
                _item = JalsaNoModel(_tmpId,_tmpName,_tmpSlugUrl,_tmp,_tmpFavourite,_tmpMinBet,_tmpMaxBet,_tmpLines,_tmpCasinoProviderName,_tmpCasinoProviderId,_tmpFunMode,_tmpDisplayOrder,_tmpRtp,_tmpUrl,_tmpSectionId,_tmpCasinoPageId)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
