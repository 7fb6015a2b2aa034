package app.database;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom;

/** DAO of the promo_static table (Room implementation): the database and the insert adapter keeping the ids of the fixed promotions. */
public final class PromoDao {
    public final RoomDatabase roomDatabase;
    public final EntityInsertAdapter<PromoHeaderRoom> insertAdapter = new EntityInsertAdapter<PromoHeaderRoom>() {
        @Override
        protected String createQuery() {
            return "INSERT OR REPLACE INTO `promo_static` (`id`) VALUES (?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, PromoHeaderRoom entity) {
            statement.bindLong(1, entity.getId());
        }
    };

    public PromoDao(RoomDatabase roomDatabase) {
        this.roomDatabase = roomDatabase;
    }
}
