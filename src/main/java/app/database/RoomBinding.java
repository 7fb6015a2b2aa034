package app.database;

import androidx.sqlite.SQLiteStatement;

/** Binding helpers of the hand-written Room adapters: nullable text and number values. */
final class RoomBinding {
    private RoomBinding() {
    }

    static void text(SQLiteStatement statement, int index, String value) {
        if (value == null) statement.bindNull(index); else statement.bindText(index, value);
    }

    static void number(SQLiteStatement statement, int index, Number value) {
        if (value == null) statement.bindNull(index); else statement.bindLong(index, value.longValue());
    }
}
