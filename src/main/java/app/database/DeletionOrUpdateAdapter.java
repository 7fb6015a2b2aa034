package app.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.SportModel;

/** Delete (kind 1) and update (kind 2) adapters of the sport DAO (Room implementation). */
public final class DeletionOrUpdateAdapter extends EntityDeleteOrUpdateAdapter<Object> {
    public final int kind;

    public DeletionOrUpdateAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind == 1) {
            return "DELETE FROM `sport` WHERE `id` = ?";
        }
        return "UPDATE OR ABORT `sport` SET `id` = ?,`name` = ?,`eventCount` = ?,`onlyOutrightLive` = ?,`onlyOutrightStandard` = ?,`totalEventCount` = ?,`liveOrderIndex` = ?,`standardOrderIndex` = ?,`showStandardSport` = ?,`standardActive` = ?,`liveActive` = ? WHERE `id` = ?";
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        SportModel sport = (SportModel) entity;
        if (kind == 1) {
            statement.bindLong(1, sport.getId());
            return;
        }
        InsertionAdapter.bindSport(statement, sport);
        statement.bindLong(12, sport.getId());
    }
}
