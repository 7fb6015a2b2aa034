/*
 * Runs one SQL statement on the SQLiteConnection passed to invoke, binding the stored arguments to
 * its placeholders in list order. The kind decides how arguments are bound and what comes back.
 * Kinds 0 and 3 bind numbers as longs, while kinds 2, 5 and any other value bind strings; all of
 * these step once and return Unit. Kind 1 maps each row to a LeagueModel by column name, and kind
 * 4 maps each row to a SportUI by column position. The statement is prepared and closed within the
 * same call.
 */
package app.database;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.modelui.SportUI;
import be.evvaria.meridianbet.core.room.model.LeagueModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StatementRunner implements Function1 {
    /**
     * Chooses how arguments are bound and how results are handled; any value other than 0 to 5
     * runs the default text-binding branch rather than throwing.
     */
    public final int kind;
    /**
     * Placeholder values bound in iteration order; elements must be Number for kinds 0, 1, 3 and 4
     * and String for all others.
     */
    public final List args;
    /**
     * Prepared again on every invoke call, so one instance can be run repeatedly.
     */
    public final String sql;

    /**
     * Stores the list reference as given; it is not read until invoke, so it is bound in whatever
     * state it has at that point.
     */
    public StatementRunner(int value, String str, List list) {
        this.kind = value;
        this.sql = str;
        this.args = list;
    }

    @Override
    public final Object invoke(Object conn) {
        // Kinds 0, 2, 3, 5 and the default step once and return kotlin.Unit.INSTANCE, so they fit statements
        // whose rows are not read. Kinds 1 and 4 step until no row is left and return a list,
        // which is empty when nothing matches.
        switch (this.kind) {
            case 0: {
                List args = this.args;
                // Prepared before the try, so a failing prepare throws without reaching the
                // finally close.
                SQLiteStatement _stmt = ((SQLiteConnection) conn).prepare(this.sql);
                try {
                    Iterator it = args.iterator();
                    // Placeholder indexes start at 1: args [3, 7] bind 3 to ?1 and 7 to ?2, and an
                    // empty list binds nothing.
                    int _argIndex = 1;
                    while (it.hasNext()) {
                        Object projectId = it.next();
                        // A non-Number element throws ClassCastException here, and the finally
                        // block still closes the statement.
                        _stmt.bindLong(_argIndex, ((Number) projectId).longValue());
                        _argIndex++;
                    }
                    // A single step executes the statement; any rows it yields are not read.
                    _stmt.step();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    _stmt.close();
                }
            }
            case 1: {
                List args_1 = this.args;
                SQLiteStatement _stmt_1 = ((SQLiteConnection) conn).prepare(this.sql);
                try {
                    Iterator it = args_1.iterator();
                    int _argIndex_1 = 1;
                    while (it.hasNext()) {
                        Object sportId = it.next();
                        _stmt_1.bindLong(_argIndex_1, ((Number) sportId).longValue());
                        _argIndex_1++;
                    }
                    // Column positions are looked up by name before stepping, so kind 1 does not
                    // depend on the column order of the SELECT.
                    int _columnIndexOfCursor = h9.q_2.b(_stmt_1, "id");
                    int _columnIndexOfCursor_1 = h9.q_2.b(_stmt_1, "name");
                    int _columnIndexOfCursor_2 = h9.q_2.b(_stmt_1, "eventCount");
                    int _columnIndexOfCursor_3 = h9.q_2.b(_stmt_1, "regionId");
                    int _columnIndexOfCursor_4 = h9.q_2.b(_stmt_1, "sportId");
                    int _columnIndexOfCursor_5 = h9.q_2.b(_stmt_1, "orderNumber");
                    int _columnIndexOfCursor_6 = h9.q_2.b(_stmt_1, "isLoading");
                    int _columnIndexOfCursor_7 = h9.q_2.b(_stmt_1, "outrightOrder");
                    int _columnIndexOfCursor_8 = h9.q_2.b(_stmt_1, "isOutright");
                    int _columnIndexOfCursor_9 = h9.q_2.b(_stmt_1, "favoriteLeague");
                    int _columnIndexOfCursor_10 = h9.q_2.b(_stmt_1, "isBetbooster");
                    ArrayList _tmpResult = new ArrayList<>();
                    // Loops until step returns false, adding one LeagueModel per row; a query with
                    // no rows yields an empty list.
                    while (_stmt_1.step()) {
                        long id = _stmt_1.getLong(_columnIndexOfCursor);
                        String name = _stmt_1.getText(_columnIndexOfCursor_1);
                        // eventCount, orderNumber and outrightOrder are cast from long to int, so
                        // values outside int range lose their high bits.
                        int eventCount = (int) _stmt_1.getLong(_columnIndexOfCursor_2);
                        long regionId = _stmt_1.getLong(_columnIndexOfCursor_3);
                        long sportId_1 = _stmt_1.getLong(_columnIndexOfCursor_4);
                        int orderNumber = (int) _stmt_1.getLong(_columnIndexOfCursor_5);
                        // Integer columns become booleans through != 0, so 1 or any other nonzero
                        // value reads as true.
                        boolean isLoading = ((int) _stmt_1.getLong(_columnIndexOfCursor_6)) != 0;
                        int outrightOrder = (int) _stmt_1.getLong(_columnIndexOfCursor_7);
                        boolean isOutright = ((int) _stmt_1.getLong(_columnIndexOfCursor_8)) != 0;
                        boolean favoriteLeague = ((int) _stmt_1.getLong(_columnIndexOfCursor_9)) != 0;
                        boolean isBetbooster = ((int) _stmt_1.getLong(_columnIndexOfCursor_10)) != 0;
                        _tmpResult.add(new LeagueModel(id, name, eventCount, regionId, sportId_1, orderNumber, isLoading, outrightOrder, isOutright, favoriteLeague, isBetbooster));
                    }
                    return _tmpResult;
                } finally {
                    _stmt_1.close();
                }
            }
            case 2: {
                List args_2 = this.args;
                SQLiteStatement _stmt_2 = ((SQLiteConnection) conn).prepare(this.sql);
                try {
                    Iterator it = args_2.iterator();
                    int _argIndex_2 = 1;
                    while (it.hasNext()) {
                        Object providerType = it.next();
                        // Kind 2 binds text rather than numbers, and a non-String element throws
                        // ClassCastException.
                        _stmt_2.bindText(_argIndex_2, (String) providerType);
                        _argIndex_2++;
                    }
                    _stmt_2.step();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    _stmt_2.close();
                }
            }
            case 3: {
                List args_3 = this.args;
                SQLiteStatement _stmt_3 = ((SQLiteConnection) conn).prepare(this.sql);
                try {
                    Iterator it = args_3.iterator();
                    int _argIndex_3 = 1;
                    while (it.hasNext()) {
                        Object trackingId = it.next();
                        _stmt_3.bindLong(_argIndex_3, ((Number) trackingId).longValue());
                        _argIndex_3++;
                    }
                    _stmt_3.step();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    _stmt_3.close();
                }
            }
            case 4: {
                List args_4 = this.args;
                SQLiteStatement _stmt_4 = ((SQLiteConnection) conn).prepare(this.sql);
                try {
                    Iterator it = args_4.iterator();
                    int _argIndex_4 = 1;
                    while (it.hasNext()) {
                        Object id_1 = it.next();
                        _stmt_4.bindLong(_argIndex_4, ((Number) id_1).longValue());
                        _argIndex_4++;
                    }
                    ArrayList _tmpResult_1 = new ArrayList<>();
                    while (_stmt_4.step()) {
                        // Kind 4 reads by fixed positions, so the query must select sport id,
                        // name, order number, selected flag, visible flag and order in exactly
                        // this order.
                        long sportId_2 = _stmt_4.getLong(0);
                        String name_1 = _stmt_4.getText(1);
                        int orderNumber_1 = (int) _stmt_4.getLong(2);
                        // Flags follow the same nonzero rule as kind 1.
                        boolean isSelected = ((int) _stmt_4.getLong(3)) != 0;
                        boolean isVisible = ((int) _stmt_4.getLong(4)) != 0;
                        int order = (int) _stmt_4.getLong(5);
                        _tmpResult_1.add(new SportUI(sportId_2, name_1, orderNumber_1, isSelected, isVisible, order));
                    }
                    return _tmpResult_1;
                } finally {
                    _stmt_4.close();
                }
            }
            case 5: {
                List args_5 = this.args;
                SQLiteStatement _stmt_5 = ((SQLiteConnection) conn).prepare(this.sql);
                try {
                    Iterator it = args_5.iterator();
                    int _argIndex_5 = 1;
                    while (it.hasNext()) {
                        Object tableId = it.next();
                        _stmt_5.bindText(_argIndex_5, (String) tableId);
                        _argIndex_5++;
                    }
                    _stmt_5.step();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    _stmt_5.close();
                }
            }
            // Any kind other than 0 to 5 lands here and behaves like kinds 2 and 5: it binds text
            // arguments, steps once and returns Unit.
            default: {
                List args_6 = this.args;
                SQLiteStatement _stmt_6 = ((SQLiteConnection) conn).prepare(this.sql);
                try {
                    Iterator it = args_6.iterator();
                    int _argIndex_6 = 1;
                    while (it.hasNext()) {
                        Object sportId_3 = it.next();
                        _stmt_6.bindText(_argIndex_6, (String) sportId_3);
                        _argIndex_6++;
                    }
                    _stmt_6.step();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    _stmt_6.close();
                }
            }
        }
    }
}
