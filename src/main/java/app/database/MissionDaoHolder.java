package app.database;

import androidx.room.RoomDatabase;

/** DAO of the mission table (Room implementation): the database and the insert adapter of the missions, kept as JSON rows. */
public final class MissionDaoHolder {
    public final RoomDatabase database;
    public final JsonRowInsertAdapter insertAdapter = new JsonRowInsertAdapter("mission");

    public MissionDaoHolder(RoomDatabase database) {
        this.database = database;
    }
}
