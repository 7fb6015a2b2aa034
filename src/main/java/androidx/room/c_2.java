package androidx.room;

import runtime.BackgroundTask;

import android.content.Context;
import android.widget.Button;

import androidx.collection.MutableObjectIntMap;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.WorkQuery;
import androidx.work.impl.WorkDatabase;

import workdb.RawWorkInfoAccess;
import workdb.RawWorkInfoAccessImpl;
import workdb.RawWorkInfoQueryBlock;
import workdb.WorkInfoRecord;
import workdb.WorkSpecAccess;
import workdb.WorkSpecAccessImpl;
import workdb.WorkSpecQueryBlock;
import workdb.WorkSpecRecord;

import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexRequest;
import be.evvaria.meridianbet.core.modelui.BankAccountUI;
import be.evvaria.meridianbet.core.modelui.BetShopUI;
import be.evvaria.meridianbet.core.modelui.PaysafeAllowedCountriesUI;
import be.evvaria.meridianbet.core.modelui.event.ProfileDialogEvent;
import be.evvaria.meridianbet.shared.ui.view.widget.pelladex.PellaDexDialog;
import be.evvaria.meridianbet.shared.ui.view.widget.betslip.TicketAcceptDeclineChangeStreamWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.BankAccountAutocompleteTextWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.InputBetShopWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.MainBankTransferWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.MonriSelectedCardWidget;

import text.TextFormatter;

import workquery.WorkQueryConverter;

import usage.DailyUsageTracker;

import d00.c0_2;

import snapshot.ScopeReadMap;
import snapshot.SnapshotObserver;

import de.zalvenex.mobile.io.ktor.client.HttpClient;
import de.zalvenex.mobile.io.ktor.client.HttpClientConfig;
import de.zalvenex.mobile.io.ktor.client.HttpClientKt;
import de.zalvenex.mobile.io.ktor.client.engine.HttpClientEngine;
import de.zalvenex.mobile.io.ktor.client.engine.okhttp.OkHttpEngine;
import de.zalvenex.mobile.io.ktor.client.plugins.HttpClientPlugin;
import de.zalvenex.mobile.io.ktor.client.plugins.observer.ResponseObserverConfig;
import de.zalvenex.mobile.io.ktor.client.plugins.observer.ResponseObserverKt;
import de.zalvenex.mobile.io.ktor.websocket.PingPongKt;
import de.zalvenex.mobile.okhttp3.ResponseBody;

import bindings.FourColumnSelectionBinding;
import bindings.PayoutRetailTicketConfirmBinding;
import bindings.TicketDetailsBinding;
import bindings.TicketFastCodeBinding;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l9.a_2;

import ticketstream.AcceptedAction;
import ticketstream.DeclinedAction;
import ticketstream.StreamClosed;
import ticketstream.StreamEvent;

import callbacks.FilterHolder;
import callbacks.ItemFilter;

import dbutil.BlockingDatabaseAccess;

import sqlquery.SqlQuery;

import prefs.MutablePrefs;
import prefs.PrefKey;

import strings.StringConcat;

import be.evvaria.meridianbet.ui.HomeActivity;

import views.ViewUtils;

import inputs.ValidatedInput;

/**
 * One Function1 type holding many callbacks: d picks the branch and e is the captured object whose
 * type each branch casts to.
 */
public final class c_2 implements Function1 {
    public final int d;
    public final Object e;

    public c_2(Object obj, int i) {
        this.d = i;
        this.e = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (d) {
            case 0:
                // Calls through a null companion reference, so this relies on a as an instance
                // method not reading its receiver.
                return ((CoroutinesRoom.Companion) null).a((Callable) this.e, (SQLiteConnection) obj);
            case 1:
                return RoomConnectionManager.a((RoomConnectionManager) this.e, (a_2) obj);
            case 2:
                return RoomDatabase.c((RoomDatabase) this.e, (DatabaseConfiguration) obj);
            case 3:
                return RoomSQLiteQuery.a((RoomSQLiteQuery) this.e, (SQLiteStatement) obj);
            case 4:
                TextFormatter textFormatter = TextFormatter.INSTANCE;
                return TextFormatter.format(((Integer) obj).intValue(), (Context) this.e);
            case 5:
                BankAccountAutocompleteTextWidget accountWidget = (BankAccountAutocompleteTextWidget) this.e;
                BankAccountUI account = (BankAccountUI) obj;
                accountWidget.selectBankAccount(account, true);
                return c0_2.a;
            case 6:
                ((Button) ((FourColumnSelectionBinding) this.e).button).setEnabled(((Boolean) obj).booleanValue());
                return c0_2.a;
            case 7:
                InputBetShopWidget.onBetShopSelected((InputBetShopWidget) this.e, (BetShopUI) obj);
                return c0_2.a;
            case 8:
                MainBankTransferWidget mainBankTransferWidget = (MainBankTransferWidget) this.e;
                mainBankTransferWidget.selectedBankAccount = (BankAccountUI) obj;
                Function1 function1 = mainBankTransferWidget.eventListener;
                if (function1 != null) {
                    function1.invoke(new events.InputChangedEvent(true));
                }
                return c0_2.a;
            case 9:
                PayoutRetailTicketConfirmBinding confirmBinding = (PayoutRetailTicketConfirmBinding) this.e;
                String code = (String) obj;
                // The confirm button is enabled only when the entered code is exactly six
                // characters; five or seven both leave it disabled.
                confirmBinding.confirmButton.setEnabled(code.length() == 6);
                return c0_2.a;
            case 10:
                ItemFilter filter = ((FilterHolder) this.e).filter;
                // With no filter set, every item passes.
                return Boolean.valueOf(filter != null ? filter.test(obj) : true);
            case 11:
                UUID uuid = (UUID) this.e;
                WorkSpecAccess workSpecAccess = ((WorkDatabase) obj).k();
                String strUuid = uuid.toString();
                WorkSpecAccessImpl workSpecAccessImpl = (WorkSpecAccessImpl) workSpecAccess;
                // Looks up one work item by the UUID's string form; a missing row yields null
                // rather than an exception.
                WorkInfoRecord workInfoRecord = (WorkInfoRecord) BlockingDatabaseAccess.perform(workSpecAccessImpl.database, true, true, new WorkSpecQueryBlock(strUuid, workSpecAccessImpl, 5));
                return workInfoRecord != null ? workInfoRecord.toWorkInfo() : null;
            case 12:
                WorkQuery workQuery = (WorkQuery) this.e;
                WorkDatabase database = (WorkDatabase) obj;
                androidx.camera.core.o_2 mapper = WorkSpecRecord.INFO_MAPPER;
                RawWorkInfoAccess rawWorkInfoAccess = database.g();
                SqlQuery sqlQuery = WorkQueryConverter.toSqlQuery(workQuery);
                RawWorkInfoAccessImpl rawWorkInfoAccessImpl = (RawWorkInfoAccessImpl) rawWorkInfoAccess;
                // The WorkQuery is turned into raw SQL first, then the raw rows are mapped to
                // WorkInfo objects by INFO_MAPPER.
                RoomRawQuery rawQuery = RoomSQLiteQuery.Companion.copyFrom(sqlQuery).toRoomRawQuery();
                String sql = rawQuery.getSql();
                return (List) mapper.apply((List) BlockingDatabaseAccess.perform(rawWorkInfoAccessImpl.database, true, false, new RawWorkInfoQueryBlock(sql, rawQuery, rawWorkInfoAccessImpl, 0)));
            case 13:
                // Prunes date-stamped sets in persisted prefs: any set that contains today's stamp
                // is reduced to just that stamp, and any set without it is removed.
                DailyUsageTracker tracker = (DailyUsageTracker) this.e;
                MutablePrefs persisted = (MutablePrefs) obj;
                PrefKey countKey = DailyUsageTracker.COUNT_KEY;
                Map persistedMap = persisted.asMap();
                Map backingMap = persisted.backingMap;
                // count ends as the number of keys that kept today's stamp. For example, three
                // sets of which two hold today's stamp give count 2 and one removed key.
                long count = 0L;
                for (Map.Entry entry : (Set<Map.Entry>) persistedMap.entrySet()) {
                    if (entry.getValue() instanceof Set) {
                        PrefKey key = (PrefKey) entry.getKey();
                        Set value = (Set) entry.getValue();
                        // The stamp is recomputed for every entry, so a run that crosses midnight
                        // can compare entries against different days.
                        String currentStamp = tracker.formatDate(System.currentTimeMillis());
                        if (value.contains(currentStamp)) {
                            // Replaces the stored set with one that holds only the current stamp.
                            Object[] elements = {currentStamp};
                            HashSet set = new HashSet<>(1);
                            Object element = elements[0];
                            Objects.requireNonNull(element);
                            if (!set.add(element)) {
                                throw new IllegalArgumentException(StringConcat.concat(element, "duplicate element: "));
                            }
                            persisted.put(key, Collections.unmodifiableSet(set));
                            count += 1L;
                            continue;
                        }
                        // ensureMutable must run before backingMap is changed directly, since the
                        // removal bypasses put.
                        persisted.ensureMutable();
                        backingMap.remove(key);
                    }
                }
                // A zero count removes the count key instead of storing 0.
                if (count == 0L) {
                    persisted.ensureMutable();
                    backingMap.remove(countKey);
                } else {
                    persisted.put(countKey, count);
                }
                return null;
            case 14:
                SnapshotObserver observer = (SnapshotObserver) this.e;
                // The read is recorded under the observer lock, so the current scope, token and
                // read map are taken from one consistent state.
                synchronized (observer.lock) {
                    ScopeReadMap scopes = observer.activeScopes;
                    Object obj2 = scopes.currentScope;
                    int i3 = scopes.currentToken;
                    MutableObjectIntMap<Object> mutableObjectIntMap = scopes.currentReads;
                    // The read map for the current scope is created lazily on first read and
                    // registered in readsByScope, so later reads in the same scope reuse it.
                    if (mutableObjectIntMap == null) {
                        mutableObjectIntMap = new MutableObjectIntMap<>(0, 1, null);
                        scopes.currentReads = mutableObjectIntMap;
                        scopes.readsByScope.set(obj2, mutableObjectIntMap);
                    }
                    scopes.recordRead(obj, i3, obj2, mutableObjectIntMap);
                }
                return c0_2.a;
            case 15:
                return HttpClient.a((HttpClient) this.e, (Throwable) obj);
            case 16:
                return HttpClientConfig.b((HttpClientPlugin) this.e, (HttpClient) obj);
            case 17:
                return HttpClientKt.b((HttpClientEngine) this.e, (Throwable) obj);
            case 18:
                return OkHttpEngine.h((ResponseBody) this.e, (Throwable) obj);
            case 19:
                return ResponseObserverKt.b((Function2) this.e, (ResponseObserverConfig) obj);
            case 20:
                return PingPongKt.a((BackgroundTask) this.e, (Throwable) obj);
            case 21:
                MonriSelectedCardWidget monriWidget = (MonriSelectedCardWidget) this.e;
                String input = (String) obj;
                MonriSelectedCardWidget.onCardInputChanged(monriWidget);
                return c0_2.a;
            case 22:
                ((HomeActivity) this.e).onOddsItemClicked((ProfileDialogEvent) obj);
                return c0_2.a;
            case 23:
                PellaDexDialog dialog = (PellaDexDialog) this.e;
                PellaDexRequest request = (PellaDexRequest) obj;
                Function1 function12 = dialog.eventListener;
                if (function12 != null) {
                    function12.invoke(new dialogevents.PellaDexRequestEvent(request));
                }
                return c0_2.a;
            case 24:
                StreamEvent event = (StreamEvent) obj;
                TicketAcceptDeclineChangeStreamWidget streamWidget = (TicketAcceptDeclineChangeStreamWidget) this.e;
                if (event.equals(StreamClosed.INSTANCE)) {
                    // 8 is View.GONE; the widget hides itself once the stream closes.
                    streamWidget.setVisibility(8);
                    // A closed stream reports the last choice: accepted if acceptSelected is set,
                    // declined otherwise. Any other event is ignored.
                    if (streamWidget.acceptSelected) {
                        Function1 function13 = streamWidget.eventListener;
                        if (function13 != null) {
                            function13.invoke(AcceptedAction.INSTANCE);
                        }
                    } else {
                        Function1 function14 = streamWidget.eventListener;
                        if (function14 != null) {
                            function14.invoke(DeclinedAction.INSTANCE);
                        }
                    }
                }
                return c0_2.a;
            case 25:
                TicketDetailsBinding detailsBinding = (TicketDetailsBinding) this.e;
                double dDoubleValue = ((Double) obj).doubleValue();
                // The action button is enabled only for a strictly positive amount; 0.0 disables
                // it.
                detailsBinding.actionButton.setEnable(dDoubleValue > 0.0d);
                return c0_2.a;
            case 26:
                TicketFastCodeBinding fastCodeBinding = (TicketFastCodeBinding) this.e;
                String fastCode = (String) obj;
                // The action view is shown only when the fast code is non-empty.
                ViewUtils.setVisible(fastCodeBinding.actionView, fastCode.length() > 0);
                return c0_2.a;
            case 27:
                paysafe.PaysafeCountryView.onCountrySelected((paysafe.PaysafeCountryView) this.e, (PaysafeAllowedCountriesUI) obj);
                return c0_2.a;
            case 28:
                paysafe.PaysafeInputView.onTextChanged((paysafe.PaysafeInputView) this.e, (String) obj);
                return c0_2.a;
            default:
                ValidatedInput validatedInput = (ValidatedInput) this.e;
                String str = (String) obj;
                validatedInput.validate();
                return c0_2.a;
        }
    }
}
