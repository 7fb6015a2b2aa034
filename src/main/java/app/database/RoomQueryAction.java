/*
 * Runs one of many unrelated actions from a single invoke call, chosen by an integer kind fixed at
 * construction. Each action draws on two stored objects and the invoke argument. Database kinds
 * take the argument as an SQLiteConnection. They then either read one promo_header row into a
 * PromoHeaderRoom or hand a collection or model to a stored DAO's adapter, while kind 9 instead
 * takes its connection from the stored objects. UI kinds take the argument as typed text, a dialog
 * result or a selected sport, and update stored widgets, bindings and view models. A kind with no
 * branch throws IllegalArgumentException.
 */
package app.database;

import android.text.Selection;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.modelui.DonationUI;
import be.evvaria.meridianbet.core.modelui.SportUI;
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI;
import be.evvaria.meridianbet.core.room.model.CurrentLimitModel;
import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom;
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel;
import be.evvaria.meridianbet.core.room.model.TicketModel;
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.IpificationMtsWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.IpificationTelecomWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.PayoutRetailTicketConfirmDialogWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter;
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter;

import app.format.DateFormatter;

import app.payments.PayoutRetailTicketEvent;
import app.payments.PayoutDialogDismissed;
import app.payments.PayoutDialogResult;




import app.databinding.FourColumnSelectionBinding;
import gh.FragmentPayoutRetailTicketBinding;
import gh.IpificationMtsBinding;
import gh.IpificationTelecomBinding;
import gh.LimitInputBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import views.ViewUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.activity.ActivityChecks;

import tickets.LimitAdapter;

import app.ui.PayoutRetailTicketDialog;

import app.limit.ui.LimitUiState;
import app.limit.ui.LimitValueChanged;

import app.viewmodel2.LobbyViewModel;
import app.viewmodel2.TicketBetAction;
import app.viewmodel2.TicketViewModel;

import donationlist.DonationEvent;
import donationlist.DonationListAdapter;

import app.region.sport.SportFragment2;

import daos.TimestampDao;

import converter.ModelConverters;

/**
 * One Function1 that covers many unrelated callbacks, picked by kind. What the two stored objects
 * hold depends on the kind. Most branches return kotlin.Unit.INSTANCE and have no other result.
 */
public final class RoomQueryAction implements Function1 {
    /**
     * Selects the branch of invoke; it is final, so one instance always runs the same action.
     */
    public final int kind;
    /**
     * First stored object, whose type depends on kind: the primary-key String for kind 0, the list
     * to insert for kind 1, and the DAO for most other database kinds; a wrong type surfaces as
     * ClassCastException only when invoke runs.
     */
    public final Object distances;
    /**
     * Second stored object, also cast per kind: the DAO for kinds 0 and 1, the items or model for
     * most other database kinds, the connection for kind 9 and a binding or state object for the
     * UI kinds.
     */
    public final Object inputValues;

    /**
     * Stores the pair without checks, so the caller must pair each kind with the types its branch
     * casts to.
     */
    public RoomQueryAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.distances = obj;
        this.inputValues = obj2;
    }

    /**
     * The argument's type also depends on kind: a connection for the DAO kinds, an ArrayMap for
     * kind 9, a String for 14, 15 and 19, a dialog result for 18 and a SportUI for 26; kind 23
     * does not read it.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 reads one promo_header row: the first stored object is bound to the
                // single placeholder and the second supplies the DAO.
                String str = (String) this.distances;
                PromoHeaderDao promoRepository = (PromoHeaderDao) this.inputValues;
                SQLiteStatement _stmt = ((SQLiteConnection) obj).prepare("SELECT * FROM promo_header WHERE primaryKey = ?");
                try {
                    _stmt.bindText(1, str);
                    // Each column name goes through h9.q_2.b once before stepping, and the results
                    // are then used as the column indexes of the getters below.
                    int _columnIndexOfCursor = h9.q_2.b(_stmt, "primaryKey");
                    int _columnIndexOfCursor2 = h9.q_2.b(_stmt, "id");
                    int _columnIndexOfCursor3 = h9.q_2.b(_stmt, "revision");
                    int _columnIndexOfCursor4 = h9.q_2.b(_stmt, "startDate");
                    int _columnIndexOfCursor5 = h9.q_2.b(_stmt, "endDate");
                    int _columnIndexOfCursor6 = h9.q_2.b(_stmt, "title");
                    int _columnIndexOfCursor7 = h9.q_2.b(_stmt, "subtitleUp");
                    int _columnIndexOfCursor8 = h9.q_2.b(_stmt, "subtitleDown");
                    int _columnIndexOfCursor9 = h9.q_2.b(_stmt, "imageUrl");
                    int _columnIndexOfCursor10 = h9.q_2.b(_stmt, "matchIds");
                    int _columnIndexOfCursor11 = h9.q_2.b(_stmt, "regionId");
                    int _columnIndexOfCursor12 = h9.q_2.b(_stmt, "sportId");
                    int _columnIndexOfCursor13 = h9.q_2.b(_stmt, "sectionId");
                    int _columnIndexOfCursor14 = h9.q_2.b(_stmt, "leagueIds");
                    int _columnIndexOfCursor15 = h9.q_2.b(_stmt, "linkId");
                    int _columnIndexOfCursor16 = h9.q_2.b(_stmt, "eventGame");
                    int _columnIndexOfCursor17 = h9.q_2.b(_stmt, "eventGroup");
                    int _columnIndexOfCursor18 = h9.q_2.b(_stmt, "locale");
                    int _columnIndexOfCursor19 = h9.q_2.b(_stmt, "src");
                    int _columnIndexOfCursor20 = h9.q_2.b(_stmt, "type");
                    int _columnIndexOfCursor21 = h9.q_2.b(_stmt, "moduleId");
                    int _columnIndexOfCursor22 = h9.q_2.b(_stmt, "clientId");
                    int _columnIndexOfCursor23 = h9.q_2.b(_stmt, "productId");
                    int _columnIndexOfCursor24 = h9.q_2.b(_stmt, "provider");
                    int _columnIndexOfCursor25 = h9.q_2.b(_stmt, "tableId");
                    PromoHeaderRoom _result = null;
                    // Only the first row is read; when there is no row the method returns null
                    // rather than throwing.
                    if (_stmt.step()) {
                        String primaryKey = _stmt.getText(_columnIndexOfCursor);
                        int id = (int) _stmt.getLong(_columnIndexOfCursor2);
                        String revision = _stmt.getText(_columnIndexOfCursor3);
                        Long _tmp_1 = _stmt.isNull(_columnIndexOfCursor4) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfCursor4));
                        ModelConverters converter = promoRepository.converter;
                        Date startDate = _tmp_1 == null ? null : new Date(_tmp_1.longValue());
                        // startDate and endDate must both be non-null: a NULL in either column
                        // throws IllegalStateException instead of building the model.
                        if (startDate != null) {
                            Long _tmp_2 = _stmt.isNull(_columnIndexOfCursor5) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfCursor5));
                            Date endDate = _tmp_2 == null ? null : new Date(_tmp_2.longValue());
                            if (endDate != null) {
                                String title = _stmt.getText(_columnIndexOfCursor6);
                                String subtitleUp = _stmt.getText(_columnIndexOfCursor7);
                                String subtitleDown = _stmt.getText(_columnIndexOfCursor8);
                                String imageUrl = _stmt.getText(_columnIndexOfCursor9);
                                String matchIds = _stmt.getText(_columnIndexOfCursor10);
                                int regionId = (int) _stmt.getLong(_columnIndexOfCursor11);
                                int sportId = (int) _stmt.getLong(_columnIndexOfCursor12);
                                String sectionId = _stmt.getText(_columnIndexOfCursor13);
                                String leagueIds = _stmt.getText(_columnIndexOfCursor14);
                                String linkId = _stmt.getText(_columnIndexOfCursor15);
                                String eventGame = _stmt.getText(_columnIndexOfCursor16);
                                String eventGroup = _stmt.getText(_columnIndexOfCursor17);
                                String locale = _stmt.getText(_columnIndexOfCursor18);
                                int src = (int) _stmt.getLong(_columnIndexOfCursor19);
                                String type = _stmt.getText(_columnIndexOfCursor20);
                                String moduleId = _stmt.getText(_columnIndexOfCursor21);
                                String clientId = _stmt.getText(_columnIndexOfCursor22);
                                String productId = _stmt.getText(_columnIndexOfCursor23);
                                String provider = _stmt.getText(_columnIndexOfCursor24);
                                // tableId is the only text column read through an isNull check, so
                                // a NULL there becomes a null field while the other text columns
                                // are read directly.
                                String tableId = _stmt.isNull(_columnIndexOfCursor25) ? null : _stmt.getText(_columnIndexOfCursor25);
                                _result = new PromoHeaderRoom(primaryKey, id, revision, startDate, endDate, title, subtitleUp, subtitleDown, imageUrl, matchIds, regionId, sportId, sectionId, leagueIds, linkId, eventGame, eventGroup, locale, src, type, moduleId, clientId, productId, provider, tableId);
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                    }
                    return _result;
                } finally {
                    // Runs on every exit, including the IllegalStateException throws, so the
                    // prepared statement is closed whether or not a model was built.
                    _stmt.close();
                }
            case 1:
                // Kind 1 keeps the DAO in the second slot and the list in the first, the reverse
                // of kinds 2 to 4, matching how the two-argument constructor stores them; it
                // returns the result of insertAndReturnIdsList.
                return ((PromoHeaderDao) this.inputValues).insertAdapter.insertAndReturnIdsList((SQLiteConnection) obj, (Collection) this.distances);
            case 2:
                return ((PromoDao) this.distances).insertAdapter.insertAndReturnIdsList((SQLiteConnection) obj, (Collection) this.inputValues);
            case 3:
                return ((TimestampDao) this.distances).insertAdapter.insertAndReturnIdsList((SQLiteConnection) obj, (Collection) this.inputValues);
            case 4:
                return ((BetDaoHolder) this.distances).insertAdapter.insertAndReturnIdsList((SQLiteConnection) obj, (Collection) this.inputValues);
            case 5:
                ((ConfigurationDaoHolder) this.distances).insertAdapter.insert((SQLiteConnection) obj, (RegisterConfigurationModel) this.inputValues);
                return kotlin.Unit.INSTANCE;
            case 6:
                return ((daos.RegionDao) this.distances).insertAdapter.insertAndReturnIdsList((SQLiteConnection) obj, (Collection) this.inputValues);
            case 7:
                ((GameDao) this.distances).deleteOrUpdateAdapter.handleMultiple((SQLiteConnection) obj, (ArrayList) this.inputValues);
                return kotlin.Unit.INSTANCE;
            case 8:
                ((TicketDatabaseHolder) this.distances).insertAdapter.insert((SQLiteConnection) obj, (TicketModel) this.inputValues);
                return kotlin.Unit.INSTANCE;
            case 9:
                ((TicketDatabaseHolder) this.distances).fetchRelations((SQLiteConnection) this.inputValues, (ArrayMap) obj);
                return kotlin.Unit.INSTANCE;
            case 10:
                return ((TicketDaoHolder) this.distances).insertAdapter.insertAndReturnIdsList((SQLiteConnection) obj, (Collection) this.inputValues);
            case 11:
                ((ScopedDaoHolder) this.distances).insertAdapter.insert((SQLiteConnection) obj, (Iterable) this.inputValues);
                return kotlin.Unit.INSTANCE;
            case 12:
                ((database.VirtualGamesDaoImpl) this.distances).insertAdapter.insert((SQLiteConnection) obj, (Iterable) this.inputValues);
                return kotlin.Unit.INSTANCE;
            case 13:
                ((ItemDao) this.distances).insertAdapter.insert((SQLiteConnection) obj, (Iterable) this.inputValues);
                return kotlin.Unit.INSTANCE;
            case 14:
                IpificationMtsWidget ipificationMtsWidget = (IpificationMtsWidget) this.distances;
                IpificationMtsBinding ipificationMtsBinding = (IpificationMtsBinding) this.inputValues;
                String text = (String) obj;
                // Put the fixed prefix back and move the cursor to the end
                if (!StringsKt.startsWith(text, ipificationMtsWidget.prefix, false)) {
                    ipificationMtsBinding.phoneInput.setText(ipificationMtsWidget.prefix);
                    Selection.setSelection(ipificationMtsBinding.phoneInput.getText(), ipificationMtsBinding.phoneInput.getText().toString().length());
                }
                // Called whether or not the prefix was put back, so the widget is notified after
                // every text change, including a reset.
                ipificationMtsWidget.onInputChanged();
                return kotlin.Unit.INSTANCE;
            case 15:
                IpificationTelecomWidget ipificationTelecomWidget = (IpificationTelecomWidget) this.distances;
                IpificationTelecomBinding ipificationTelecomBinding = (IpificationTelecomBinding) this.inputValues;
                String text2 = (String) obj;
                // Same prefix guard as kind 14, applied to the telecom widget; startsWith is
                // case-sensitive because ignoreCase is false.
                if (!StringsKt.startsWith(text2, ipificationTelecomWidget.prefix, false)) {
                    ipificationTelecomBinding.phoneInput.setText(ipificationTelecomWidget.prefix);
                    Selection.setSelection(ipificationTelecomBinding.phoneInput.getText(), ipificationTelecomBinding.phoneInput.getText().toString().length());
                }
                ipificationTelecomWidget.onInputChanged();
                return kotlin.Unit.INSTANCE;
            case 18:
                PayoutRetailTicketDialog fragmentHost = (PayoutRetailTicketDialog) this.distances;
                FragmentPayoutRetailTicketBinding fastLoginBinding = (FragmentPayoutRetailTicketBinding) this.inputValues;
                PayoutDialogResult dialogResult = (PayoutDialogResult) obj;
                // The keyboard is hidden for every result before the code branches on its type.
                fragmentHost.hideKeyboard(((PayoutRetailTicketConfirmDialogWidget) fastLoginBinding.confirmWidget).getInput());
                // Dismissal resets the dialog: loading stops, the ticket list is replaced by an
                // empty list and the ticket text becomes an empty string.
                if (dialogResult instanceof PayoutDialogDismissed) {
                    PayoutRetailTicketConfirmDialogWidget payoutRetailTicketConfirmDialogWidget = (PayoutRetailTicketConfirmDialogWidget) fragmentHost.binding.confirmWidget;
                    fragmentHost.hideKeyboard(payoutRetailTicketConfirmDialogWidget.getInput());
                    payoutRetailTicketConfirmDialogWidget.setLoading(false);
                    ((LimitAdapter) ((RecyclerView) fragmentHost.binding.ticketList).getAdapter()).submitList(CollectionsKt.emptyList());
                    ((PayoutRetailTicketConfirmDialogWidget) fragmentHost.binding.confirmWidget).setTicket("");
                } else if (dialogResult instanceof PayoutRetailTicketEvent) {
                    TicketViewModel ticketViewModel = fragmentHost.getViewModel();
                    PayoutRetailTicketEvent confirmed = (PayoutRetailTicketEvent) dialogResult;
                    String otpName = confirmed.code;
                    // The confirmed value is turned into an int by DateFormatter.toInt before it
                    // goes into TicketBetAction together with the code.
                    int value = DateFormatter.toInt(confirmed.value);
                    kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(ticketViewModel);
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = a30.x0_2.a;
                    // a30.l0_2.t receives the view-model scope, h30.d_2.d and a TicketBetAction
                    // built from the view model, code and value.
                    a30.l0_2.t(viewModelScope, h30.d_2.d, null, new TicketBetAction(ticketViewModel, otpName, value, null), 2);
                } else {
                    // Any result other than the two handled types ends in this throw.
                    throw new a30.w_2(0);
                }
                return kotlin.Unit.INSTANCE;
            case 19:
                LimitInputBinding limitInputBinding = (LimitInputBinding) this.distances;
                LimitUiState limitUiState = (LimitUiState) this.inputValues;
                String input = (String) obj;
                // matches tests the whole string, so only the exact input "0" clears the field;
                // "05" or "10" go on to update the limit, and a cleared field sends no
                // LimitValueChanged.
                if (new Regex("^0").matches(input)) {
                    limitInputBinding.amountInput.setText("");
                } else {
                    LimitTransactionDataUI limitTransactionDataUI = limitUiState.limitData;
                    // When limit data exists but has no current value, a fresh CurrentLimitModel
                    // is attached first so the amount below has a model to land in.
                    if ((limitTransactionDataUI == null ? null : limitTransactionDataUI.getCurrentValue()) == null && limitTransactionDataUI != null) {
                        limitTransactionDataUI.setCurrentValue(new CurrentLimitModel(null, null, null, null, null, null, 63, null));
                    }
                    if (limitTransactionDataUI != null) {
                        CurrentLimitModel currentValue = limitTransactionDataUI.getCurrentValue();
                        if (currentValue != null) {
                            Double amount = null;
                            // Input that parses to 0.0 stores null rather than 0.0; any other
                            // input stores what parseAmount returns.
                            if (ViewUtils.parseAmount(input) != 0.0) {
                                amount = ViewUtils.parseAmount(input);
                            }
                            currentValue.setValue(amount);
                        }
                    }
                    // The raw input string is forwarded in LimitValueChanged after the model
                    // update, and only when an onEvent callback is set.
                    Function1 function1 = limitUiState.onEvent;
                    if (function1 != null) {
                        function1.invoke(new LimitValueChanged(input));
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 23:
                ((DonationListAdapter) this.distances).onEvent.invoke(new DonationEvent((DonationUI) this.inputValues));
                return kotlin.Unit.INSTANCE;
            case 26:
                SportFragment2 factoryHost = (SportFragment2) this.distances;
                FourColumnSelectionBinding expandableListBinding = (FourColumnSelectionBinding) this.inputValues;
                SportUI sportUI = (SportUI) obj;
                // Kind 26 sets ActivityChecks.backgroundTime to -1 before handling the chosen
                // sport.
                ActivityChecks.backgroundTime = -1L;
                SportTimeFilter sportTimeFilter = (SportTimeFilter) factoryHost.binding.sportTimeFilter;
                // The hour is set to "ALL" before the time flag and hour are read, so isActive and
                // category are copied from the filter after that reset.
                sportTimeFilter.setHour("ALL");
                LobbyViewModel lobbyViewModel = factoryHost.getViewModel();
                boolean time = sportTimeFilter.getTime();
                String hour = sportTimeFilter.getHour();
                lobbyViewModel.isActive = time;
                lobbyViewModel.category = hour;
                ((SportTabFilter) expandableListBinding.sportTabFilter).selectTab(factoryHost.getViewModel().pageIndex, false);
                factoryHost.selectSport(sportUI.getId());
                factoryHost.selectSport(sportUI);
                return kotlin.Unit.INSTANCE;
            default:
                // Kinds without a branch, such as 16, 17 or 20, throw with the kind number as the
                // message.
                throw new IllegalArgumentException(String.valueOf(this.kind));
        }
    }

    /**
     * Builds a kind 1 action: the DAO goes to inputValues and the list to distances, the layout
     * that case 1 reads.
     */
    public RoomQueryAction(PromoHeaderDao promoRepository, List list) {
        this.kind = 1;
        this.inputValues = promoRepository;
        this.distances = list;
    }
}
