/*
 * Maps the rows of one SQL query to GameModel objects each time it is invoked with an SQLite
 * connection, acting as a Kotlin one-argument function. The constructor fixes the SQL text, the
 * leading id, the id list and the converter holder, and invoke only reads these final fields, so
 * repeated calls run the same query again. Each call prepares a statement, binds the leading id at
 * position 1 and the list items from position 2, resolves 21 result columns by name, builds one
 * model per row and closes the statement in a finally block. The four switch branches share that
 * flow and differ only in how list items are narrowed before binding.
 */
package app.database;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.GameModel;

import converters.SelectionListConverter;
import dbutil.CursorUtil2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Runs a game query bound to one id followed by a list of ids and maps every row to a {@link GameModel}.
 * Variant 0 binds the list items as ints, all other variants bind them as longs.
 */
public final class GameModelQuery implements Function1 {
    /**
     * Read only by the switch in invoke; values other than 0, 1 and 2, negatives included, land in
     * the default branch, which behaves exactly like 1 and 2.
     */
    public final int variant;
    /**
     * Prepared fresh on each invoke. Binding fills positions 1 through ids.size() + 1, so for
     * three ids the text is expected to hold four parameters, the first being the one for boundId.
     */
    public final String sql;
    /**
     * Always bound at position 1, before any list item, on every invoke.
     */
    public final long boundId;
    /**
     * Bound in iteration order from position 2. Each element is cast to Number, so an element of
     * another type throws ClassCastException and a null element throws NullPointerException when
     * its value is read; an empty list binds nothing after boundId.
     */
    public final List ids;
    /**
     * Only its selectionListConverter field is read, once per result row, so when the query
     * returns no rows the holder's contents are never touched.
     */
    public final GameConverters gameConverters;

    /**
     * Stores the arguments as given; the list reference is kept rather than copied, so changes
     * made to that list before invoke change what gets bound.
     */
    public GameModelQuery(String str, long j, List list, GameConverters gameConverters, int i) {
        this.variant = i;
        this.sql = str;
        this.boundId = j;
        this.ids = list;
        this.gameConverters = gameConverters;
    }

    /**
     * Returns a new ArrayList of GameModel in the order the statement yields rows, or an empty
     * list when nothing matches. Exceptions from binding, column lookup or row mapping propagate
     * out after the statement is closed, so a caller gets either the full list or no list at all.
     */
    @Override
    public final Object invoke(Object _connection) {
        // Case 0 has its own int binding; cases 1, 2 and default repeat one long-binding body. Row
        // mapping is copied into all four branches, so a schema or model change must be applied to
        // each of them or the variants will drift apart.
        switch (this.variant) {
            case 0: {
                // Unchecked cast: an argument that is not an SQLiteConnection throws
                // ClassCastException before any statement is prepared.
                SQLiteConnection _connection2 = (SQLiteConnection) _connection;
                String sqlQuery0 = this.sql;
                List list = this.ids;
                GameConverters gameConverters = this.gameConverters;
                // Prepared outside the try, so a failure here leaves nothing to close; from the
                // try onward the finally block closes the statement on both return and throw.
                SQLiteStatement _stmt = _connection2.prepare(sqlQuery0);
                try {
                    _stmt.bindLong(1, this.boundId);
                    // Next parameter position, starting right after boundId. With boundId 7 and
                    // ids [3, 5] the statement receives 7 at 1, 3 at 2 and 5 at 3.
                    int _argIndex = 2;
                    Iterator _iterator = list.iterator();

                    while(_iterator.hasNext()) {
                        Object _item = _iterator.next();
                        Number _tmpItem = (Number)_item;
                        // intValue keeps only the low 32 bits before the value is widened back to
                        // long for binding: a Long of 4294967301 binds as 5, while values within
                        // int range bind unchanged.
                        _stmt.bindLong(_argIndex, _tmpItem.intValue());
                        ++_argIndex;
                    }

                    // Indexes are resolved by name once, before the first step, so each row read
                    // uses a fixed position; the lookup order here has no effect on the model's
                    // argument order.
                    int _cursorIndexOfGameId = CursorUtil2.columnIndexOrThrow(_stmt, "gameId");
                    int _cursorIndexOfHasOverUnderHandicap = CursorUtil2.columnIndexOrThrow(_stmt, "hasOverUnderHandicap");
                    int _cursorIndexOfOverUnderHandicapValue = CursorUtil2.columnIndexOrThrow(_stmt, "overUnderHandicapValue");
                    int _cursorIndexOfOverUnderHandicapName = CursorUtil2.columnIndexOrThrow(_stmt, "overUnderHandicapName");
                    int _cursorIndexOfActive = CursorUtil2.columnIndexOrThrow(_stmt, "active");
                    int _cursorIndexOfGameName = CursorUtil2.columnIndexOrThrow(_stmt, "gameName");
                    int _cursorIndexOfSelections = CursorUtil2.columnIndexOrThrow(_stmt, "selections");
                    int _cursorIndexOfSelectionsSize = CursorUtil2.columnIndexOrThrow(_stmt, "selectionsSize");
                    int _cursorIndexOfTemplateId = CursorUtil2.columnIndexOrThrow(_stmt, "templateId");
                    int _cursorIndexOfOrderNumber = CursorUtil2.columnIndexOrThrow(_stmt, "orderNumber");
                    int _cursorIndexOfEventId = CursorUtil2.columnIndexOrThrow(_stmt, "eventId");
                    int _cursorIndexOfOutrightId = CursorUtil2.columnIndexOrThrow(_stmt, "outrightId");
                    int _cursorIndexOfMarketGroupName = CursorUtil2.columnIndexOrThrow(_stmt, "marketGroupName");
                    int _cursorIndexOfMarketType = CursorUtil2.columnIndexOrThrow(_stmt, "marketType");
                    int _cursorIndexOfParentGroup = CursorUtil2.columnIndexOrThrow(_stmt, "parentGroup");
                    int _cursorIndexOfFavourite = CursorUtil2.columnIndexOrThrow(_stmt, "favourite");
                    int _cursorIndexOfPellaDex = CursorUtil2.columnIndexOrThrow(_stmt, "pellaDex");
                    int _cursorIndexOfHasEarlyPayout = CursorUtil2.columnIndexOrThrow(_stmt, "hasEarlyPayout");
                    int _cursorIndexOfGameSelectionSearchTag = CursorUtil2.columnIndexOrThrow(_stmt, "gameSelectionSearchTag");
                    int _cursorIndexOfSportId = CursorUtil2.columnIndexOrThrow(_stmt, "sportId");
                    int _cursorIndexOfBoostedOdds = CursorUtil2.columnIndexOrThrow(_stmt, "boostedOdds");
                    // If the first step returns false the list stays empty and is returned as is,
                    // never null.
                    List _result = new ArrayList();

                    // Each successful step exposes one row, and each row produces exactly one
                    // GameModel appended at the end of the list.
                    while(_stmt.step()) {
                        long _tmpGameId = _stmt.getLong(_cursorIndexOfGameId);
                        // Integer flag columns decode as nonzero is true and 0 is false, so a
                        // stored 1 or 2 both become true.
                        boolean _tmpHasOverUnderHandicap=(int) _stmt.getLong(_cursorIndexOfHasOverUnderHandicap)!=0;
                        Double _tmpOverUnderHandicapValue=null;
                        // The handicap value stays null for SQL NULL; getDouble is only called for
                        // a present value, so a missing value never turns into 0.0.
                        boolean _isNullOverUnderHandicapValue = _stmt.isNull(_cursorIndexOfOverUnderHandicapValue);
                        String _tmpOverUnderHandicapName;
                        if (!_isNullOverUnderHandicapValue) {
                            _tmpOverUnderHandicapValue=_stmt.getDouble(_cursorIndexOfOverUnderHandicapValue);
                        }
                        _tmpOverUnderHandicapName=_stmt.getText(_cursorIndexOfOverUnderHandicapName);
                        boolean _tmpActive=(int) _stmt.getLong(_cursorIndexOfActive)!=0;
                        String _tmpGameName=_stmt.getText(_cursorIndexOfGameName);
                        // A NULL selections column hands null text to the converter instead of
                        // skipping conversion, leaving it to the converter whether that still
                        // yields a list.
                        boolean _isNullSelections=_stmt.isNull(_cursorIndexOfSelections);
                        String _tmpSelectionsText = null;
                        if (!_isNullSelections) {
                            _tmpSelectionsText = _stmt.getText(_cursorIndexOfSelections);
                        }

                        SelectionListConverter _converter = gameConverters.selectionListConverter;
                        // The converted list must be non-null: a null result throws
                        // IllegalStateException, which ends the whole query, discards the rows
                        // mapped so far and still closes the statement.
                        List _tmpSelections = SelectionListConverter.toSelectionList(_tmpSelectionsText);
                        if (_tmpSelections == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                        }
                        // selectionsSize comes from its own column and is neither computed from
                        // nor checked against the converted list; like orderNumber it is read as a
                        // 64-bit value and narrowed with an int cast.
                        int _tmpSelectionsSize = (int)_stmt.getLong(_cursorIndexOfSelectionsSize);
                        long _tmpTemplateId = _stmt.getLong(_cursorIndexOfTemplateId);
                        int _tmpOrderNumber = (int)_stmt.getLong(_cursorIndexOfOrderNumber);
                        long _tmpEventId = _stmt.getLong(_cursorIndexOfEventId);
                        String _tmpOutrightId = _stmt.getText(_cursorIndexOfOutrightId);
                        // marketGroupName and parentGroup map SQL NULL to null explicitly, while
                        // the other text columns go straight through getText.
                        String _tmpMarketGroupName = _stmt.isNull(_cursorIndexOfMarketGroupName) ? null : _stmt.getText(_cursorIndexOfMarketGroupName);
                        String _tmpMarketType = _stmt.getText(_cursorIndexOfMarketType);
                        String _tmpParentGroup = _stmt.isNull(_cursorIndexOfParentGroup) ? null : _stmt.getText(_cursorIndexOfParentGroup);
                        Integer _tmp13;
                        // favourite is three-valued: SQL NULL gives a null Boolean, 0 gives false
                        // and any other stored value true, decoded through a nullable Integer
                        // first.
                        if (_stmt.isNull(_cursorIndexOfFavourite)) {
                            _tmp13 = null;
                        } else {
                            _tmp13 = (int)_stmt.getLong(_cursorIndexOfFavourite);
                        }

                        Boolean _tmpFavourite;
                        if (_tmp13 == null) {
                            _tmpFavourite = null;
                        } else {
                            _tmpFavourite = _tmp13 != 0;
                        }

                        // pellaDex and hasEarlyPayout are plain booleans with no null branch,
                        // decoded by the same nonzero rule as active.
                        boolean _tmpPellaDex=(int) _stmt.getLong(_cursorIndexOfPellaDex)!=0;
                        boolean _tmpHasEarlyPayout=(int) _stmt.getLong(_cursorIndexOfHasEarlyPayout)!=0;
                        String _tmpGameSelectionSearchTag=_stmt.getText(_cursorIndexOfGameSelectionSearchTag);
                        long _tmpSportId = _stmt.getLong(_cursorIndexOfSportId);

                        Boolean _tmpBoostedOdds;
                        Integer _tmp11;
                        // boostedOdds decodes like favourite: NULL stays null, 0 becomes false and
                        // a stored 1 becomes true.
                        if (_stmt.isNull(_cursorIndexOfBoostedOdds)) {
                            _tmp11 = null;
                        } else {
                            _tmp11 = (int)_stmt.getLong(_cursorIndexOfBoostedOdds);
                        }

                        if (_tmp11 == null) {
                            _tmpBoostedOdds = null;
                        } else {
                            _tmpBoostedOdds = _tmp11 != 0;
                        }

                        // Arguments are positional and must follow the GameModel constructor's
                        // order; swapping two of the same type, such as templateId and eventId,
                        // would still compile but put values in the wrong fields.
                        _result.add(new GameModel(_tmpGameId, _tmpHasOverUnderHandicap, _tmpOverUnderHandicapValue, _tmpOverUnderHandicapName, _tmpActive, _tmpGameName, _tmpSelections, _tmpSelectionsSize, _tmpTemplateId, _tmpOrderNumber, _tmpEventId, _tmpOutrightId, _tmpMarketGroupName, _tmpMarketType, _tmpParentGroup, _tmpFavourite, _tmpPellaDex, _tmpHasEarlyPayout, _tmpGameSelectionSearchTag, _tmpSportId, _tmpBoostedOdds));
                    }

                    // Returned from inside the try, so the statement is closed only after every
                    // row has been read.
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Variant 1 repeats case 0 except that list items are bound with their full long
            // value.
            case 1: {
                SQLiteConnection _connection2 = (SQLiteConnection) _connection;
                String sqlQuery0 = this.sql;
                List list = this.ids;
                GameConverters gameConverters = this.gameConverters;
                SQLiteStatement _stmt = _connection2.prepare(sqlQuery0);
                try {
                    _stmt.bindLong(1, this.boundId);
                    // With an empty ids list the loop below never runs and the statement carries
                    // only boundId at position 1.
                    int _argIndex = 2;
                    Iterator _iterator = list.iterator();

                    while(_iterator.hasNext()) {
                        Object _item = _iterator.next();
                        Number _tmpItem = (Number)_item;
                        // longValue keeps the whole 64-bit value, so a Long of 4294967301 binds
                        // unchanged; Integer items are widened, and a Double item is truncated
                        // toward zero, so 3.9 binds as 3.
                        _stmt.bindLong(_argIndex, _tmpItem.longValue());
                        ++_argIndex;
                    }

                    // Same 21 names as case 0; a column renamed in the query must be renamed here
                    // and in every other branch.
                    int _cursorIndexOfGameId = CursorUtil2.columnIndexOrThrow(_stmt, "gameId");
                    int _cursorIndexOfHasOverUnderHandicap = CursorUtil2.columnIndexOrThrow(_stmt, "hasOverUnderHandicap");
                    int _cursorIndexOfOverUnderHandicapValue = CursorUtil2.columnIndexOrThrow(_stmt, "overUnderHandicapValue");
                    int _cursorIndexOfOverUnderHandicapName = CursorUtil2.columnIndexOrThrow(_stmt, "overUnderHandicapName");
                    int _cursorIndexOfActive = CursorUtil2.columnIndexOrThrow(_stmt, "active");
                    int _cursorIndexOfGameName = CursorUtil2.columnIndexOrThrow(_stmt, "gameName");
                    int _cursorIndexOfSelections = CursorUtil2.columnIndexOrThrow(_stmt, "selections");
                    int _cursorIndexOfSelectionsSize = CursorUtil2.columnIndexOrThrow(_stmt, "selectionsSize");
                    int _cursorIndexOfTemplateId = CursorUtil2.columnIndexOrThrow(_stmt, "templateId");
                    int _cursorIndexOfOrderNumber = CursorUtil2.columnIndexOrThrow(_stmt, "orderNumber");
                    int _cursorIndexOfEventId = CursorUtil2.columnIndexOrThrow(_stmt, "eventId");
                    int _cursorIndexOfOutrightId = CursorUtil2.columnIndexOrThrow(_stmt, "outrightId");
                    int _cursorIndexOfMarketGroupName = CursorUtil2.columnIndexOrThrow(_stmt, "marketGroupName");
                    int _cursorIndexOfMarketType = CursorUtil2.columnIndexOrThrow(_stmt, "marketType");
                    int _cursorIndexOfParentGroup = CursorUtil2.columnIndexOrThrow(_stmt, "parentGroup");
                    int _cursorIndexOfFavourite = CursorUtil2.columnIndexOrThrow(_stmt, "favourite");
                    int _cursorIndexOfPellaDex = CursorUtil2.columnIndexOrThrow(_stmt, "pellaDex");
                    int _cursorIndexOfHasEarlyPayout = CursorUtil2.columnIndexOrThrow(_stmt, "hasEarlyPayout");
                    int _cursorIndexOfGameSelectionSearchTag = CursorUtil2.columnIndexOrThrow(_stmt, "gameSelectionSearchTag");
                    int _cursorIndexOfSportId = CursorUtil2.columnIndexOrThrow(_stmt, "sportId");
                    int _cursorIndexOfBoostedOdds = CursorUtil2.columnIndexOrThrow(_stmt, "boostedOdds");
                    List _result = new ArrayList();

                    // Row mapping is identical to case 0, including the nullable handicap value
                    // and the three-valued decoding of favourite and boostedOdds.
                    while(_stmt.step()) {
                        long _tmpGameId = _stmt.getLong(_cursorIndexOfGameId);
                        boolean _tmpHasOverUnderHandicap=(int) _stmt.getLong(_cursorIndexOfHasOverUnderHandicap)!=0;
                        Double _tmpOverUnderHandicapValue=null;
                        boolean _isNullOverUnderHandicapValue = _stmt.isNull(_cursorIndexOfOverUnderHandicapValue);
                        String _tmpOverUnderHandicapName;
                        if (!_isNullOverUnderHandicapValue) {
                            _tmpOverUnderHandicapValue=_stmt.getDouble(_cursorIndexOfOverUnderHandicapValue);
                        }
                        _tmpOverUnderHandicapName=_stmt.getText(_cursorIndexOfOverUnderHandicapName);
                        boolean _tmpActive=(int) _stmt.getLong(_cursorIndexOfActive)!=0;
                        String _tmpGameName=_stmt.getText(_cursorIndexOfGameName);
                        boolean _isNullSelections=_stmt.isNull(_cursorIndexOfSelections);
                        String _tmpSelectionsText = null;
                        if (!_isNullSelections) {
                            _tmpSelectionsText = _stmt.getText(_cursorIndexOfSelections);
                        }

                        SelectionListConverter _converter = gameConverters.selectionListConverter;
                        List _tmpSelections = SelectionListConverter.toSelectionList(_tmpSelectionsText);
                        // As in case 0, a null selection list aborts the query; no partially built
                        // result leaves this method.
                        if (_tmpSelections == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                        }
                        int _tmpSelectionsSize = (int)_stmt.getLong(_cursorIndexOfSelectionsSize);
                        long _tmpTemplateId = _stmt.getLong(_cursorIndexOfTemplateId);
                        int _tmpOrderNumber = (int)_stmt.getLong(_cursorIndexOfOrderNumber);
                        long _tmpEventId = _stmt.getLong(_cursorIndexOfEventId);
                        String _tmpOutrightId = _stmt.getText(_cursorIndexOfOutrightId);
                        String _tmpMarketGroupName = _stmt.isNull(_cursorIndexOfMarketGroupName) ? null : _stmt.getText(_cursorIndexOfMarketGroupName);
                        String _tmpMarketType = _stmt.getText(_cursorIndexOfMarketType);
                        String _tmpParentGroup = _stmt.isNull(_cursorIndexOfParentGroup) ? null : _stmt.getText(_cursorIndexOfParentGroup);
                        Integer _tmp13;
                        if (_stmt.isNull(_cursorIndexOfFavourite)) {
                            _tmp13 = null;
                        } else {
                            _tmp13 = (int)_stmt.getLong(_cursorIndexOfFavourite);
                        }

                        Boolean _tmpFavourite;
                        if (_tmp13 == null) {
                            _tmpFavourite = null;
                        } else {
                            _tmpFavourite = _tmp13 != 0;
                        }

                        boolean _tmpPellaDex=(int) _stmt.getLong(_cursorIndexOfPellaDex)!=0;
                        boolean _tmpHasEarlyPayout=(int) _stmt.getLong(_cursorIndexOfHasEarlyPayout)!=0;
                        String _tmpGameSelectionSearchTag=_stmt.getText(_cursorIndexOfGameSelectionSearchTag);
                        long _tmpSportId = _stmt.getLong(_cursorIndexOfSportId);

                        Boolean _tmpBoostedOdds;
                        Integer _tmp11;
                        if (_stmt.isNull(_cursorIndexOfBoostedOdds)) {
                            _tmp11 = null;
                        } else {
                            _tmp11 = (int)_stmt.getLong(_cursorIndexOfBoostedOdds);
                        }

                        if (_tmp11 == null) {
                            _tmpBoostedOdds = null;
                        } else {
                            _tmpBoostedOdds = _tmp11 != 0;
                        }

                        // The model receives its 21 values in the same positional order as in case
                        // 0.
                        _result.add(new GameModel(_tmpGameId, _tmpHasOverUnderHandicap, _tmpOverUnderHandicapValue, _tmpOverUnderHandicapName, _tmpActive, _tmpGameName, _tmpSelections, _tmpSelectionsSize, _tmpTemplateId, _tmpOrderNumber, _tmpEventId, _tmpOutrightId, _tmpMarketGroupName, _tmpMarketType, _tmpParentGroup, _tmpFavourite, _tmpPellaDex, _tmpHasEarlyPayout, _tmpGameSelectionSearchTag, _tmpSportId, _tmpBoostedOdds));
                    }

                    return _result;
                } finally {
                    // Runs after the return value is computed or after any exception, releasing
                    // the statement in both cases.
                    _stmt.close();
                }
            }
            // Variant 2 runs the same body as case 1 line for line, binding list items as longs;
            // it would give the same result if it fell to default.
            case 2: {
                SQLiteConnection _connection2 = (SQLiteConnection) _connection;
                String sqlQuery0 = this.sql;
                List list = this.ids;
                GameConverters gameConverters = this.gameConverters;
                SQLiteStatement _stmt = _connection2.prepare(sqlQuery0);
                try {
                    _stmt.bindLong(1, this.boundId);
                    int _argIndex = 2;
                    Iterator _iterator = list.iterator();

                    // The iterator follows the list's own order, so ids [5, 3] bind 5 at position
                    // 2 before 3 at position 3.
                    while(_iterator.hasNext()) {
                        Object _item = _iterator.next();
                        Number _tmpItem = (Number)_item;
                        // Any Number subtype is accepted: Integer, Short and Long items keep their
                        // value, while Float or Double items lose their fraction.
                        _stmt.bindLong(_argIndex, _tmpItem.longValue());
                        ++_argIndex;
                    }

                    int _cursorIndexOfGameId = CursorUtil2.columnIndexOrThrow(_stmt, "gameId");
                    int _cursorIndexOfHasOverUnderHandicap = CursorUtil2.columnIndexOrThrow(_stmt, "hasOverUnderHandicap");
                    int _cursorIndexOfOverUnderHandicapValue = CursorUtil2.columnIndexOrThrow(_stmt, "overUnderHandicapValue");
                    int _cursorIndexOfOverUnderHandicapName = CursorUtil2.columnIndexOrThrow(_stmt, "overUnderHandicapName");
                    int _cursorIndexOfActive = CursorUtil2.columnIndexOrThrow(_stmt, "active");
                    int _cursorIndexOfGameName = CursorUtil2.columnIndexOrThrow(_stmt, "gameName");
                    int _cursorIndexOfSelections = CursorUtil2.columnIndexOrThrow(_stmt, "selections");
                    int _cursorIndexOfSelectionsSize = CursorUtil2.columnIndexOrThrow(_stmt, "selectionsSize");
                    int _cursorIndexOfTemplateId = CursorUtil2.columnIndexOrThrow(_stmt, "templateId");
                    int _cursorIndexOfOrderNumber = CursorUtil2.columnIndexOrThrow(_stmt, "orderNumber");
                    int _cursorIndexOfEventId = CursorUtil2.columnIndexOrThrow(_stmt, "eventId");
                    int _cursorIndexOfOutrightId = CursorUtil2.columnIndexOrThrow(_stmt, "outrightId");
                    int _cursorIndexOfMarketGroupName = CursorUtil2.columnIndexOrThrow(_stmt, "marketGroupName");
                    int _cursorIndexOfMarketType = CursorUtil2.columnIndexOrThrow(_stmt, "marketType");
                    int _cursorIndexOfParentGroup = CursorUtil2.columnIndexOrThrow(_stmt, "parentGroup");
                    int _cursorIndexOfFavourite = CursorUtil2.columnIndexOrThrow(_stmt, "favourite");
                    int _cursorIndexOfPellaDex = CursorUtil2.columnIndexOrThrow(_stmt, "pellaDex");
                    int _cursorIndexOfHasEarlyPayout = CursorUtil2.columnIndexOrThrow(_stmt, "hasEarlyPayout");
                    int _cursorIndexOfGameSelectionSearchTag = CursorUtil2.columnIndexOrThrow(_stmt, "gameSelectionSearchTag");
                    int _cursorIndexOfSportId = CursorUtil2.columnIndexOrThrow(_stmt, "sportId");
                    int _cursorIndexOfBoostedOdds = CursorUtil2.columnIndexOrThrow(_stmt, "boostedOdds");
                    List _result = new ArrayList();

                    while(_stmt.step()) {
                        long _tmpGameId = _stmt.getLong(_cursorIndexOfGameId);
                        boolean _tmpHasOverUnderHandicap=(int) _stmt.getLong(_cursorIndexOfHasOverUnderHandicap)!=0;
                        Double _tmpOverUnderHandicapValue=null;
                        // The handicap value is tracked by a separate isNull flag before the
                        // Double is filled in; the effect is the same null-for-NULL rule the text
                        // columns use with a ternary.
                        boolean _isNullOverUnderHandicapValue = _stmt.isNull(_cursorIndexOfOverUnderHandicapValue);
                        String _tmpOverUnderHandicapName;
                        if (!_isNullOverUnderHandicapValue) {
                            _tmpOverUnderHandicapValue=_stmt.getDouble(_cursorIndexOfOverUnderHandicapValue);
                        }
                        _tmpOverUnderHandicapName=_stmt.getText(_cursorIndexOfOverUnderHandicapName);
                        boolean _tmpActive=(int) _stmt.getLong(_cursorIndexOfActive)!=0;
                        String _tmpGameName=_stmt.getText(_cursorIndexOfGameName);
                        boolean _isNullSelections=_stmt.isNull(_cursorIndexOfSelections);
                        String _tmpSelectionsText = null;
                        if (!_isNullSelections) {
                            _tmpSelectionsText = _stmt.getText(_cursorIndexOfSelections);
                        }

                        SelectionListConverter _converter = gameConverters.selectionListConverter;
                        List _tmpSelections = SelectionListConverter.toSelectionList(_tmpSelectionsText);
                        // A NULL selections column only survives if the converter returns a list
                        // for null text; otherwise this check throws.
                        if (_tmpSelections == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                        }
                        int _tmpSelectionsSize = (int)_stmt.getLong(_cursorIndexOfSelectionsSize);
                        long _tmpTemplateId = _stmt.getLong(_cursorIndexOfTemplateId);
                        int _tmpOrderNumber = (int)_stmt.getLong(_cursorIndexOfOrderNumber);
                        long _tmpEventId = _stmt.getLong(_cursorIndexOfEventId);
                        String _tmpOutrightId = _stmt.getText(_cursorIndexOfOutrightId);
                        String _tmpMarketGroupName = _stmt.isNull(_cursorIndexOfMarketGroupName) ? null : _stmt.getText(_cursorIndexOfMarketGroupName);
                        String _tmpMarketType = _stmt.getText(_cursorIndexOfMarketType);
                        String _tmpParentGroup = _stmt.isNull(_cursorIndexOfParentGroup) ? null : _stmt.getText(_cursorIndexOfParentGroup);
                        Integer _tmp13;
                        if (_stmt.isNull(_cursorIndexOfFavourite)) {
                            _tmp13 = null;
                        } else {
                            _tmp13 = (int)_stmt.getLong(_cursorIndexOfFavourite);
                        }

                        Boolean _tmpFavourite;
                        if (_tmp13 == null) {
                            _tmpFavourite = null;
                        } else {
                            _tmpFavourite = _tmp13 != 0;
                        }

                        boolean _tmpPellaDex=(int) _stmt.getLong(_cursorIndexOfPellaDex)!=0;
                        boolean _tmpHasEarlyPayout=(int) _stmt.getLong(_cursorIndexOfHasEarlyPayout)!=0;
                        String _tmpGameSelectionSearchTag=_stmt.getText(_cursorIndexOfGameSelectionSearchTag);
                        long _tmpSportId = _stmt.getLong(_cursorIndexOfSportId);

                        Boolean _tmpBoostedOdds;
                        Integer _tmp11;
                        if (_stmt.isNull(_cursorIndexOfBoostedOdds)) {
                            _tmp11 = null;
                        } else {
                            _tmp11 = (int)_stmt.getLong(_cursorIndexOfBoostedOdds);
                        }

                        if (_tmp11 == null) {
                            _tmpBoostedOdds = null;
                        } else {
                            _tmpBoostedOdds = _tmp11 != 0;
                        }

                        // Row order in the result follows step order, which is whatever order the
                        // SQL text yields.
                        _result.add(new GameModel(_tmpGameId, _tmpHasOverUnderHandicap, _tmpOverUnderHandicapValue, _tmpOverUnderHandicapName, _tmpActive, _tmpGameName, _tmpSelections, _tmpSelectionsSize, _tmpTemplateId, _tmpOrderNumber, _tmpEventId, _tmpOutrightId, _tmpMarketGroupName, _tmpMarketType, _tmpParentGroup, _tmpFavourite, _tmpPellaDex, _tmpHasEarlyPayout, _tmpGameSelectionSearchTag, _tmpSportId, _tmpBoostedOdds));
                    }

                    return _result;
                } finally {
                    // Closed on every exit path, matching the other branches.
                    _stmt.close();
                }
            }
            // Catches every variant other than 0, 1 and 2, negatives included, and runs the same
            // long-binding body as cases 1 and 2.
            default:
                SQLiteConnection _connection2 = (SQLiteConnection) _connection;
                String sqlQuery0 = this.sql;
                List list = this.ids;
                GameConverters gameConverters = this.gameConverters;
                // No try wraps the prepare call here either, so a prepare failure propagates with
                // nothing to close.
                SQLiteStatement _stmt = _connection2.prepare(sqlQuery0);

                try {
                    _stmt.bindLong(1, this.boundId);
                    int _argIndex = 2;
                    Iterator _iterator = list.iterator();

                    while(_iterator.hasNext()) {
                        Object _item = _iterator.next();
                        Number _tmpItem = (Number)_item;
                        // Bound as longs, so for ids [10L, 20L] and boundId 1 the statement
                        // receives 1, 10 and 20 at positions 1 to 3.
                        _stmt.bindLong(_argIndex, _tmpItem.longValue());
                        ++_argIndex;
                    }

                    int _cursorIndexOfGameId = CursorUtil2.columnIndexOrThrow(_stmt, "gameId");
                    int _cursorIndexOfHasOverUnderHandicap = CursorUtil2.columnIndexOrThrow(_stmt, "hasOverUnderHandicap");
                    int _cursorIndexOfOverUnderHandicapValue = CursorUtil2.columnIndexOrThrow(_stmt, "overUnderHandicapValue");
                    int _cursorIndexOfOverUnderHandicapName = CursorUtil2.columnIndexOrThrow(_stmt, "overUnderHandicapName");
                    int _cursorIndexOfActive = CursorUtil2.columnIndexOrThrow(_stmt, "active");
                    int _cursorIndexOfGameName = CursorUtil2.columnIndexOrThrow(_stmt, "gameName");
                    int _cursorIndexOfSelections = CursorUtil2.columnIndexOrThrow(_stmt, "selections");
                    int _cursorIndexOfSelectionsSize = CursorUtil2.columnIndexOrThrow(_stmt, "selectionsSize");
                    int _cursorIndexOfTemplateId = CursorUtil2.columnIndexOrThrow(_stmt, "templateId");
                    int _cursorIndexOfOrderNumber = CursorUtil2.columnIndexOrThrow(_stmt, "orderNumber");
                    int _cursorIndexOfEventId = CursorUtil2.columnIndexOrThrow(_stmt, "eventId");
                    int _cursorIndexOfOutrightId = CursorUtil2.columnIndexOrThrow(_stmt, "outrightId");
                    int _cursorIndexOfMarketGroupName = CursorUtil2.columnIndexOrThrow(_stmt, "marketGroupName");
                    int _cursorIndexOfMarketType = CursorUtil2.columnIndexOrThrow(_stmt, "marketType");
                    int _cursorIndexOfParentGroup = CursorUtil2.columnIndexOrThrow(_stmt, "parentGroup");
                    int _cursorIndexOfFavourite = CursorUtil2.columnIndexOrThrow(_stmt, "favourite");
                    int _cursorIndexOfPellaDex = CursorUtil2.columnIndexOrThrow(_stmt, "pellaDex");
                    int _cursorIndexOfHasEarlyPayout = CursorUtil2.columnIndexOrThrow(_stmt, "hasEarlyPayout");
                    int _cursorIndexOfGameSelectionSearchTag = CursorUtil2.columnIndexOrThrow(_stmt, "gameSelectionSearchTag");
                    int _cursorIndexOfSportId = CursorUtil2.columnIndexOrThrow(_stmt, "sportId");
                    int _cursorIndexOfBoostedOdds = CursorUtil2.columnIndexOrThrow(_stmt, "boostedOdds");
                    // Created anew on each invoke, so results of earlier calls are never shared or
                    // appended to.
                    List _result = new ArrayList();

                    while(_stmt.step()) {
                        long _tmpGameId = _stmt.getLong(_cursorIndexOfGameId);
                        boolean _tmpHasOverUnderHandicap=(int) _stmt.getLong(_cursorIndexOfHasOverUnderHandicap)!=0;
                        Double _tmpOverUnderHandicapValue=null;
                        boolean _isNullOverUnderHandicapValue = _stmt.isNull(_cursorIndexOfOverUnderHandicapValue);
                        String _tmpOverUnderHandicapName;
                        if (!_isNullOverUnderHandicapValue) {
                            _tmpOverUnderHandicapValue=_stmt.getDouble(_cursorIndexOfOverUnderHandicapValue);
                        }
                        _tmpOverUnderHandicapName=_stmt.getText(_cursorIndexOfOverUnderHandicapName);
                        boolean _tmpActive=(int) _stmt.getLong(_cursorIndexOfActive)!=0;
                        String _tmpGameName=_stmt.getText(_cursorIndexOfGameName);
                        boolean _isNullSelections=_stmt.isNull(_cursorIndexOfSelections);
                        String _tmpSelectionsText = null;
                        if (!_isNullSelections) {
                            _tmpSelectionsText = _stmt.getText(_cursorIndexOfSelections);
                        }

                        SelectionListConverter _converter = gameConverters.selectionListConverter;
                        List _tmpSelections = SelectionListConverter.toSelectionList(_tmpSelectionsText);
                        if (_tmpSelections == null) {
                            // The IllegalStateException leaves through the finally block, so the
                            // statement is closed before the exception reaches the caller.
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                        }
                        int _tmpSelectionsSize = (int)_stmt.getLong(_cursorIndexOfSelectionsSize);
                        long _tmpTemplateId = _stmt.getLong(_cursorIndexOfTemplateId);
                        int _tmpOrderNumber = (int)_stmt.getLong(_cursorIndexOfOrderNumber);
                        long _tmpEventId = _stmt.getLong(_cursorIndexOfEventId);
                        String _tmpOutrightId = _stmt.getText(_cursorIndexOfOutrightId);
                        String _tmpMarketGroupName = _stmt.isNull(_cursorIndexOfMarketGroupName) ? null : _stmt.getText(_cursorIndexOfMarketGroupName);
                        String _tmpMarketType = _stmt.getText(_cursorIndexOfMarketType);
                        String _tmpParentGroup = _stmt.isNull(_cursorIndexOfParentGroup) ? null : _stmt.getText(_cursorIndexOfParentGroup);
                        Integer _tmp13;
                        if (_stmt.isNull(_cursorIndexOfFavourite)) {
                            _tmp13 = null;
                        } else {
                            _tmp13 = (int)_stmt.getLong(_cursorIndexOfFavourite);
                        }

                        Boolean _tmpFavourite;
                        if (_tmp13 == null) {
                            _tmpFavourite = null;
                        } else {
                            _tmpFavourite = _tmp13 != 0;
                        }

                        boolean _tmpPellaDex=(int) _stmt.getLong(_cursorIndexOfPellaDex)!=0;
                        boolean _tmpHasEarlyPayout=(int) _stmt.getLong(_cursorIndexOfHasEarlyPayout)!=0;
                        String _tmpGameSelectionSearchTag=_stmt.getText(_cursorIndexOfGameSelectionSearchTag);
                        long _tmpSportId = _stmt.getLong(_cursorIndexOfSportId);

                        Boolean _tmpBoostedOdds;
                        Integer _tmp11;
                        if (_stmt.isNull(_cursorIndexOfBoostedOdds)) {
                            _tmp11 = null;
                        } else {
                            _tmp11 = (int)_stmt.getLong(_cursorIndexOfBoostedOdds);
                        }

                        if (_tmp11 == null) {
                            _tmpBoostedOdds = null;
                        } else {
                            _tmpBoostedOdds = _tmp11 != 0;
                        }

                        // One model per row, appended in step order, as in the other branches.
                        _result.add(new GameModel(_tmpGameId, _tmpHasOverUnderHandicap, _tmpOverUnderHandicapValue, _tmpOverUnderHandicapName, _tmpActive, _tmpGameName, _tmpSelections, _tmpSelectionsSize, _tmpTemplateId, _tmpOrderNumber, _tmpEventId, _tmpOutrightId, _tmpMarketGroupName, _tmpMarketType, _tmpParentGroup, _tmpFavourite, _tmpPellaDex, _tmpHasEarlyPayout, _tmpGameSelectionSearchTag, _tmpSportId, _tmpBoostedOdds));
                    }

                    return _result;
                } finally {
                    // Closed whether the list was returned or an exception was thrown while
                    // binding or mapping.
                    _stmt.close();
                }
        }
    }
}
