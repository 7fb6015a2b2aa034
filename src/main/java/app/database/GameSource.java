package app.database;

import androidx.room.RoomDatabase;

/**
 * DAO of the game_source table (Room implementation): the database its statements run on and the insert
 * adapter of its items, kept as JSON rows.
 */
public final class GameSource {
    public final RoomDatabase database;
    public final JsonRowInsertAdapter insertAdapter = new JsonRowInsertAdapter("game_source");

    public GameSource(RoomDatabase database) {
        this.database = database;
    }
}
