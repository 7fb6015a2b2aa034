package app.database;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.MissionPointsModel;

/** DAO of the mission_points table (Room implementation): the database and the insert adapter. */
public final class MissionPointsDatabase {
    public final RoomDatabase database;
    public final EntityInsertAdapter<MissionPointsModel> insertAdapter = new EntityInsertAdapter<MissionPointsModel>() {
        @Override
        protected String createQuery() {
            return "INSERT OR REPLACE INTO `mission_points` (`id`,`points`) VALUES (?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, MissionPointsModel entity) {
            statement.bindLong(1, entity.getId());
            statement.bindLong(2, entity.getPoints());
        }
    };

    public MissionPointsDatabase(RoomDatabase database) {
        this.database = database;
    }
}
