package analytics;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.AnalyticsModel;

/** DAO of the analytics table (Room implementation): the database and the insert adapter of queued events. */
public final class AnalyticsDaoImpl {
    public final RoomDatabase database;
    public final EntityInsertAdapter<AnalyticsModel> insertAdapter = new EntityInsertAdapter<AnalyticsModel>() {
        @Override
        protected String createQuery() {
            return "INSERT OR REPLACE INTO `analytics` (`id`,`eventName`,`payload`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, AnalyticsModel entity) {
            statement.bindLong(1, entity.getId());
            statement.bindText(2, entity.getEventName());
            if (entity.getPayload() == null) statement.bindNull(3); else statement.bindText(3, entity.getPayload());
            statement.bindLong(4, entity.getTimestamp());
        }
    };

    public AnalyticsDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
