/*
 * Packs many unrelated one-argument callbacks into one Function1 whose invoke switches on the kind
 * fixed at construction. Kinds 0 to 12 expect a SQLiteConnection. Each prepares one fixed SQL
 * statement against the payment, promo, sport, ticket, translation or virtual_event tables, steps
 * it, maps rows when it is a query, and closes the statement in a finally block. Kinds 14, 15, 20
 * and 21 only cast the argument and return Unit. Every other kind, such as 13, throws
 * IllegalArgumentException.
 */
package app.database;

import android.util.Log;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.modelui.MyAccountUI;
import be.evvaria.meridianbet.core.modelui.PaymentCountUI;
import be.evvaria.meridianbet.core.modelui.SportUI;
import be.evvaria.meridianbet.core.room.model.SportModel;
import be.evvaria.meridianbet.core.room.model.TicketBonusModel;
import be.evvaria.meridianbet.core.room.model.TicketModel;
import be.evvaria.meridianbet.core.room.model.TranslationModel;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationRegisterPhoneCodeWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.login.VerificationLoginWidget;



import kotlin.Unit;
import h9.p_2;
import h9.q_2;
import converters.SelectionListConverter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SqlQueryFunction implements Function1 {
    // selects which body invoke runs
    public final int kind;

    /**
     * Any int is accepted here, and a value with no matching case fails only later, when invoke
     * runs. So kind must be one of 0 to 12, 14, 15, 20 or 21.
     */
    public SqlQueryFunction(int i) {
        this.kind = i;
    }

    /**
     * Fixes kind to 8, the current-ticket query. The holder is neither read nor stored, so the
     * result depends only on the connection later passed to invoke.
     */
    public SqlQueryFunction(TicketDatabaseHolder holder) {
        this.kind = 8;
    }

    /**
     * Kind 14: the argument must be a String or null, or the cast throws ClassCastException. It
     * reads VerificationCodeWidget.stability into a local and returns Unit.INSTANCE.
     */
    private final Object onVerificationCodeEntered(Object obj) {
        String code = (String) obj;
        int i = VerificationCodeWidget.stability;
        return Unit.INSTANCE;
    }

    /**
     * Kind 15 follows the same pattern as kind 14: it casts to String and reads
     * VerificationRegisterPhoneCodeWidget.stability before returning Unit.INSTANCE.
     */
    private final Object onRegisterPhoneCodeEntered(Object obj) {
        String code = (String) obj;
        int i = VerificationRegisterPhoneCodeWidget.stability;
        return Unit.INSTANCE;
    }

    /**
     * Kind 20: a non-null argument that is not a MyAccountUI throws ClassCastException, while null
     * passes the cast. It returns Unit.INSTANCE.
     */
    private final Object onMyAccountUpdated(Object obj) {
        MyAccountUI ui = (MyAccountUI) obj;
        return Unit.INSTANCE;
    }

    /**
     * Kind 21 casts to String, reads VerificationLoginWidget.stability and then returns
     * Unit.INSTANCE.
     */
    private final Object onVerificationLoginCode(Object obj) {
        String code = (String) obj;
        int i = VerificationLoginWidget.stability;
        return Unit.INSTANCE;
    }

    /**
     * The argument's type depends on kind: a SQLiteConnection for 0 to 12, otherwise a String or
     * MyAccountUI. Query kinds 2, 4, 5, 6 and 10 return an ArrayList, which is empty when no row
     * matches. Kind 8 returns one TicketModel or null.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            // The delete cases 0, 1 and 3 return the Integer from p_2.b(connection). Cases 7, 9,
            // 11 and 12 return Unit.INSTANCE instead.
            case 0: {
                // Clears every row of payment_methods. With no WHERE clause, an empty table is
                // fine and nothing is deleted.
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("DELETE FROM payment_methods");
                try {
                    statement.step();
                    // p_2.b runs only after step has executed the delete, and the statement is
                    // still open at that point. Its int is boxed as the result.
                    return Integer.valueOf(p_2.b(connection));
                } finally {
                    // The finally closes the statement both on the return and on any exception
                    // from step or p_2.b. The return value is already computed when it runs.
                    statement.close();
                }
            }
            // Same shape as kind 0, applied to payment_count.
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("DELETE FROM payment_count");
                try {
                    statement.step();
                    return Integer.valueOf(p_2.b(connection));
                } finally {
                    statement.close();
                }
            }
            // Reads all of payment_count into PaymentCountUI objects, one per row, in whatever
            // order SQLite yields, since there is no ORDER BY.
            case 2: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM payment_count");
                try {
                    // q_2.b is called once per column name, before the loop, and its int is then
                    // reused for every row read.
                    int columnIndex = q_2.b(statement, "id");
                    int columnIndex2 = q_2.b(statement, "isSuccess");
                    ArrayList arrayList = new ArrayList();
                    // step returns false once the rows run out, so an empty table gives an empty
                    // list.
                    while (statement.step()) {
                        // isSuccess is stored as an integer: any non-zero value, such as 1 or 2,
                        // becomes true, and 0 becomes false.
                        arrayList.add(new PaymentCountUI(statement.getText(columnIndex), (int) statement.getLong(columnIndex2) != 0));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            // Same shape as kind 0, clearing promo_static.
            case 3: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("DELETE FROM promo_static");
                try {
                    statement.step();
                    return Integer.valueOf(p_2.b(connection));
                } finally {
                    statement.close();
                }
            }
            case 4: {
                // Keeps only sports whose standardOrderIndex is 0 or more and whose
                // showStandardSport and standardActive are both 1, sorted ascending by that index.
                // For indexes 3, -1 and 0, the rows come back as 0 then 3, and -1 is left out.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM sport WHERE standardOrderIndex > -1 AND showStandardSport = 1 AND standardActive = 1 ORDER BY standardOrderIndex ASC");
                try {
                    int columnIndex = q_2.b(statement, "id");
                    int columnIndex2 = q_2.b(statement, "name");
                    int columnIndex3 = q_2.b(statement, "eventCount");
                    int columnIndex4 = q_2.b(statement, "onlyOutrightLive");
                    int columnIndex5 = q_2.b(statement, "onlyOutrightStandard");
                    int columnIndex6 = q_2.b(statement, "totalEventCount");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        // Only six columns reach SportUI; the order and flag columns used in the
                        // WHERE clause are not copied. onlyOutrightLive and onlyOutrightStandard
                        // become true for any non-zero value.
                        arrayList.add(new SportUI(statement.getLong(columnIndex), statement.getText(columnIndex2), (int) statement.getLong(columnIndex3), (int) statement.getLong(columnIndex4) != 0, (int) statement.getLong(columnIndex5) != 0, (int) statement.getLong(columnIndex6)));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 5: {
                // Unlike kinds 4 and 6, this returns every sport row, with no filter and no ORDER
                // BY, as SportModel objects.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM sport ");
                try {
                    int columnIndex = q_2.b(statement, "id");
                    int columnIndex2 = q_2.b(statement, "name");
                    int columnIndex3 = q_2.b(statement, "eventCount");
                    int columnIndex4 = q_2.b(statement, "liveOrderIndex");
                    int columnIndex5 = q_2.b(statement, "standardOrderIndex");
                    int columnIndex6 = q_2.b(statement, "showStandardSport");
                    int columnIndex7 = q_2.b(statement, "standardActive");
                    int columnIndex8 = q_2.b(statement, "liveActive");
                    int columnIndex9 = q_2.b(statement, "onlyOutrightLive");
                    int columnIndex10 = q_2.b(statement, "onlyOutrightStandard");
                    int columnIndex11 = q_2.b(statement, "totalEventCount");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        // The model starts with placeholder values, and the setters below
                        // overwrite them with the row's eleven columns.
                        SportModel model = new SportModel(0, (String) null, 0, 0, 0, false, (String) null, false, false, false, false, 0, 4095, (DefaultConstructorMarker) null);
                        model.setId(statement.getLong(columnIndex));
                        model.setName(statement.getText(columnIndex2));
                        model.setEventCount((int) statement.getLong(columnIndex3));
                        // Both order indexes are narrowed from long to int, so a stored -1 stays
                        // -1.
                        model.setLiveOrderIndex((int) statement.getLong(columnIndex4));
                        model.setStandardOrderIndex((int) statement.getLong(columnIndex5));
                        model.setShowStandardSport((int) statement.getLong(columnIndex6) != 0);
                        model.setStandardActive((int) statement.getLong(columnIndex7) != 0);
                        model.setLiveActive((int) statement.getLong(columnIndex8) != 0);
                        model.setOnlyOutrightLive((int) statement.getLong(columnIndex9) != 0);
                        model.setOnlyOutrightStandard((int) statement.getLong(columnIndex10) != 0);
                        model.setTotalEventCount((int) statement.getLong(columnIndex11));
                        // Each row gets its own new SportModel, so list entries never share an
                        // instance.
                        arrayList.add(model);
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 6: {
                // Runs the same statement and builds the same SportUI list as kind 4, so the two
                // kinds give equal results on the same data.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM sport WHERE standardOrderIndex > -1 AND showStandardSport = 1 AND standardActive = 1 ORDER BY standardOrderIndex ASC");
                try {
                    int columnIndex = q_2.b(statement, "id");
                    int columnIndex2 = q_2.b(statement, "name");
                    int columnIndex3 = q_2.b(statement, "eventCount");
                    int columnIndex4 = q_2.b(statement, "onlyOutrightLive");
                    int columnIndex5 = q_2.b(statement, "onlyOutrightStandard");
                    int columnIndex6 = q_2.b(statement, "totalEventCount");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        arrayList.add(new SportUI(statement.getLong(columnIndex), statement.getText(columnIndex2), (int) statement.getLong(columnIndex3), (int) statement.getLong(columnIndex4) != 0, (int) statement.getLong(columnIndex5) != 0, (int) statement.getLong(columnIndex6)));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 7: {
                // Removes every ticket row with isCurrent = 1. If no row is flagged, it deletes
                // nothing and still returns Unit.INSTANCE.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM ticket where isCurrent = 1");
                try {
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 8: {
                // Loads the current ticket. step is called once, under if rather than while, so at
                // most one row is mapped and any further current rows are ignored.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM ticket WHERE isCurrent = 1");
                try {
                    int columnIndex = q_2.b(statement, "id");
                    int columnIndex2 = q_2.b(statement, "forcedMode");
                    int columnIndex3 = q_2.b(statement, "betwin");
                    int columnIndex4 = q_2.b(statement, "bonusAmount");
                    int columnIndex5 = q_2.b(statement, "bonusTotal");
                    int columnIndex6 = q_2.b(statement, "happyHourBonusAmount");
                    int columnIndex7 = q_2.b(statement, "bonuses");
                    int columnIndex8 = q_2.b(statement, "maximumBetwin");
                    int columnIndex9 = q_2.b(statement, "maximumBetwinTax");
                    int columnIndex10 = q_2.b(statement, "maximumPrice");
                    int columnIndex11 = q_2.b(statement, "minimumBetWinWithBonuses");
                    int columnIndex12 = q_2.b(statement, "maximumPotentialPayout");
                    int columnIndex13 = q_2.b(statement, "minimumPotentialPayout");
                    int columnIndex14 = q_2.b(statement, "minimumBetwin");
                    int columnIndex15 = q_2.b(statement, "minimumBetwinTax");
                    int columnIndex16 = q_2.b(statement, "minimumPrice");
                    int columnIndex17 = q_2.b(statement, "numberOfCombinations");
                    int columnIndex18 = q_2.b(statement, "payin");
                    int columnIndex19 = q_2.b(statement, "payinTax");
                    int columnIndex20 = q_2.b(statement, "payout");
                    int columnIndex21 = q_2.b(statement, "stake");
                    int columnIndex22 = q_2.b(statement, "isCurrent");
                    int columnIndex23 = q_2.b(statement, "isTemporary");
                    int columnIndex24 = q_2.b(statement, "isScanned");
                    int columnIndex25 = q_2.b(statement, "minimumWins");
                    int columnIndex26 = q_2.b(statement, "maximumWins");
                    int columnIndex27 = q_2.b(statement, "timestamp");
                    int columnIndex28 = q_2.b(statement, "status");
                    int columnIndex29 = q_2.b(statement, "subStatus");
                    int columnIndex30 = q_2.b(statement, "isReport");
                    int columnIndex31 = q_2.b(statement, "ticketType");
                    int columnIndex32 = q_2.b(statement, "temporaryTicketCode");
                    int columnIndex33 = q_2.b(statement, "cashOutAmount");
                    int columnIndex34 = q_2.b(statement, "numberOfCombinationsForSystem");
                    int columnIndex35 = q_2.b(statement, "isBonusAccountChoose");
                    int columnIndex36 = q_2.b(statement, "isSportBonusAccountChoose");
                    int columnIndex37 = q_2.b(statement, "maximumBetwinSetByAlarm");
                    int columnIndex38 = q_2.b(statement, "violatedConstraints");
                    int columnIndex39 = q_2.b(statement, "hasChangesInStatus");
                    int columnIndex40 = q_2.b(statement, "automaticCashOutAmount");
                    int columnIndex41 = q_2.b(statement, "maxAutomaticCashOutAmount");
                    int columnIndex42 = q_2.b(statement, "minAutomaticCashOutAmount");
                    int columnIndex43 = q_2.b(statement, "splitTicket");
                    int columnIndex44 = q_2.b(statement, "recommendedSplitTicketNumber");
                    int columnIndex45 = q_2.b(statement, "chosenSplitTicketNumber");
                    int columnIndex46 = q_2.b(statement, "forceUpdatePayin");
                    int columnIndex47 = q_2.b(statement, "isTicketReportExpanded");
                    int columnIndex48 = q_2.b(statement, "isTicketDetailsCollected");
                    int columnIndex49 = q_2.b(statement, "scrollToItem");
                    // Stays null when the query yields no row, and that null is then what invoke
                    // returns.
                    TicketModel object = null;
                    if (statement.step()) {
                        // Built with placeholder values, which the setters below replace with
                        // values from the row.
                        object = new TicketModel(null, 0, null, null, null, null, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0, 0.0, null, 0.0, 0.0, false, false, false, 0, 0, 0L, null, null, false, null, null, null, 0, false, false, null, null, false, null, null, null, false, 0, null, false, null, false, false, false, -1, 262143, null);
                        object.setId(statement.getText(columnIndex));
                        object.setForcedMode((int) statement.getLong(columnIndex2));
                        // Nullable numeric columns are checked with isNull first, so a NULL betwin
                        // becomes a null Double.
                        object.setBetwin(statement.isNull(columnIndex3) ? null : statement.getDouble(columnIndex3));
                        object.setBonusAmount(statement.isNull(columnIndex4) ? null : statement.getDouble(columnIndex4));
                        object.setBonusTotal(statement.isNull(columnIndex5) ? null : statement.getDouble(columnIndex5));
                        object.setHappyHourBonusAmount(statement.isNull(columnIndex6) ? null : statement.getDouble(columnIndex6));
                        // The bonuses text, or null for a NULL column, goes through
                        // SelectionListConverter.toTicketBonuses before any later column is read.
                        List<TicketBonusModel> bonuses = SelectionListConverter.toTicketBonuses(statement.isNull(columnIndex7) ? null : statement.getText(columnIndex7));
                        // A null list throws IllegalStateException after id, forcedMode and the
                        // first four amounts were already set, and the partly filled model is
                        // never returned. A non-null list lets every remaining setter run.
                        if (bonuses != null) {
                            object.setBonuses(bonuses);
                            // These amounts are read with getDouble directly, with no isNull
                            // check.
                            object.setMaximumBetwin(statement.getDouble(columnIndex8));
                            object.setMaximumBetwinTax(statement.getDouble(columnIndex9));
                            object.setMaximumPrice(statement.getDouble(columnIndex10));
                            object.setMinimumBetWinWithBonuses(statement.getDouble(columnIndex11));
                            object.setMaximumPotentialPayout(statement.getDouble(columnIndex12));
                            object.setMinimumPotentialPayout(statement.getDouble(columnIndex13));
                            object.setMinimumBetwin(statement.getDouble(columnIndex14));
                            object.setMinimumBetwinTax(statement.getDouble(columnIndex15));
                            object.setMinimumPrice(statement.getDouble(columnIndex16));
                            object.setNumberOfCombinations((int) statement.getLong(columnIndex17));
                            object.setPayin(statement.getDouble(columnIndex18));
                            object.setPayinTax(statement.isNull(columnIndex19) ? null : statement.getDouble(columnIndex19));
                            object.setPayout(statement.getDouble(columnIndex20));
                            object.setStake(statement.getDouble(columnIndex21));
                            // Flag columns such as isCurrent become true for any non-zero value.
                            object.setCurrent((int) statement.getLong(columnIndex22) != 0);
                            object.setTemporary((int) statement.getLong(columnIndex23) != 0);
                            object.setScanned((int) statement.getLong(columnIndex24) != 0);
                            object.setMinimumWins((int) statement.getLong(columnIndex25));
                            object.setMaximumWins((int) statement.getLong(columnIndex26));
                            // timestamp is kept as a full long, unlike the counters above, which
                            // are cast to int.
                            object.setTimestamp(statement.getLong(columnIndex27));
                            object.setStatus(statement.getText(columnIndex28));
                            object.setSubStatus(statement.getText(columnIndex29));
                            object.setReport((int) statement.getLong(columnIndex30) != 0);
                            object.setTicketType(statement.getText(columnIndex31));
                            object.setTemporaryTicketCode(statement.isNull(columnIndex32) ? null : statement.getText(columnIndex32));
                            object.setCashOutAmount(statement.isNull(columnIndex33) ? null : statement.getDouble(columnIndex33));
                            object.setNumberOfCombinationsForSystem((int) statement.getLong(columnIndex34));
                            object.setBonusAccountChoose((int) statement.getLong(columnIndex35) != 0);
                            object.setSportBonusAccountChoose((int) statement.getLong(columnIndex36) != 0);
                            object.setMaximumBetwinSetByAlarm(statement.isNull(columnIndex37) ? null : statement.getDouble(columnIndex37));
                            // violatedConstraints goes through a converter as bonuses does, but
                            // its result is passed to the setter with no null check.
                            object.setViolatedConstraints(SelectionListConverter.toViolatedConstraints(statement.isNull(columnIndex38) ? null : statement.getText(columnIndex38)));
                            object.setHasChangesInStatus((int) statement.getLong(columnIndex39) != 0);
                            object.setAutomaticCashOutAmount(statement.isNull(columnIndex40) ? null : statement.getDouble(columnIndex40));
                            object.setMaxAutomaticCashOutAmount(statement.isNull(columnIndex41) ? null : statement.getDouble(columnIndex41));
                            object.setMinAutomaticCashOutAmount(statement.isNull(columnIndex42) ? null : statement.getDouble(columnIndex42));
                            object.setSplitTicket((int) statement.getLong(columnIndex43) != 0);
                            object.setRecommendedSplitTicketNumber((int) statement.getLong(columnIndex44));
                            // chosenSplitTicketNumber is the one optional integer: NULL gives
                            // null, and otherwise the value is boxed, so 3 becomes Integer 3.
                            object.setChosenSplitTicketNumber(statement.isNull(columnIndex45) ? null : Integer.valueOf((int) statement.getLong(columnIndex45)));
                            object.setForceUpdatePayin((int) statement.getLong(columnIndex46) != 0);
                            object.setTicketReportExpanded((int) statement.getLong(columnIndex47) != 0);
                            object.setTicketDetailsCollected((int) statement.getLong(columnIndex48) != 0);
                            object.setScrollToItem((int) statement.getLong(columnIndex49) != 0);
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.TicketBonusModel>', but it was NULL.");
                        }
                    }
                    // The finally below closes the statement before this value reaches the caller.
                    return object;
                } finally {
                    statement.close();
                }
            }
            case 9: {
                // Deletes the current ticket's items through a subquery; with no current ticket,
                // the subquery is NULL and ticketId = NULL matches nothing. It must run before
                // kind 7 for the same ticket, because after kind 7 no ticket has isCurrent = 1 and
                // this deletes no items.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM ticket_item where ticketId = (select id from ticket where isCurrent = 1) ");
                try {
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 10: {
                // Loads every translation row as a key and text pair, and an empty table gives an
                // empty list.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM translation");
                try {
                    int columnIndex = q_2.b(statement, "key");
                    int columnIndex2 = q_2.b(statement, "translation");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        arrayList.add(new TranslationModel(statement.getText(columnIndex), statement.getText(columnIndex2)));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 11: {
                // Clears all translations, which are the rows kind 10 reads.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM translation");
                try {
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 12: {
                // Deletes only the virtual events whose subtype equals the bound value. The ?
                // placeholder is filled below rather than written into the SQL text.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM virtual_event where subtype = ? ");
                try {
                    // SQLite parameter indexes start at 1, and this statement has a single ?.
                    statement.bindText(1, "LUCKY6");
                    // step runs the delete once, and no rows are read back.
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            // Kinds 14, 15, 20 and 21 need no connection and delegate to the private helpers
            // above.
            case 14:
                return onVerificationCodeEntered(obj);
            case 15:
                return onRegisterPhoneCodeEntered(obj);
            case 20:
                return onMyAccountUpdated(obj);
            case 21:
                return onVerificationLoginCode(obj);
            // Reached by any kind not listed, including 13 and 16 to 19. The message is just the
            // kind, so kind 13 gives "13".
            default:
                throw new IllegalArgumentException(String.valueOf(kind));
        }
    }
}
