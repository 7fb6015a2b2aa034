package app.database;

import androidx.room.RoomDatabase;

/**
 * DAO of the cache database (Room implementation shell): keeps the database its statements run on.
 */
public final class LoadSource {
    public final RoomDatabase database;
    /** Insert adapter of the casino_promotion_progress rows. */
    public final androidx.room.EntityInsertAdapter<be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel> insertAdapter =
            new androidx.room.EntityInsertAdapter<be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel>() {
                @Override
                protected String createQuery() {
                    return "INSERT OR REPLACE INTO `casino_promotion_progress` (`promotionId`,`name`,`progress`,`isReportExpanded`) VALUES (?,?,?,?)";
                }

                @Override
                protected void bind(androidx.sqlite.SQLiteStatement statement, be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel entity) {
                    statement.bindText(1, entity.getPromotionId());
                    if (entity.getName() == null) statement.bindNull(2); else statement.bindText(2, entity.getName());
                    if (entity.getProgress() == null) statement.bindNull(3); else statement.bindDouble(3, entity.getProgress());
                    statement.bindBoolean(4, entity.isReportExpanded());
                }
            };

    public LoadSource(RoomDatabase database) {
        this.database = database;
    }
}
