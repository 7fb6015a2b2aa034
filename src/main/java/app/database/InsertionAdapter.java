package app.database;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.SportModel;

/** Insert adapters of the sport DAO (Room implementation): kind 16 replaces existing rows, kind 17 keeps them. */
public final class InsertionAdapter extends EntityInsertAdapter<Object> {
    public final int kind;

    public InsertionAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        String conflict = kind == 16 ? "REPLACE" : "IGNORE";
        return "INSERT OR " + conflict + " INTO `sport` (`id`,`name`,`eventCount`,`onlyOutrightLive`,`onlyOutrightStandard`,`totalEventCount`,`liveOrderIndex`,`standardOrderIndex`,`showStandardSport`,`standardActive`,`liveActive`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        bindSport(statement, (SportModel) entity);
    }

    static void bindSport(SQLiteStatement statement, SportModel sport) {
        statement.bindLong(1, sport.getId());
        statement.bindText(2, sport.getName());
        statement.bindLong(3, sport.getEventCount());
        statement.bindBoolean(4, sport.getOnlyOutrightLive());
        statement.bindBoolean(5, sport.getOnlyOutrightStandard());
        statement.bindLong(6, sport.getTotalEventCount());
        statement.bindLong(7, sport.getLiveOrderIndex());
        statement.bindLong(8, sport.getStandardOrderIndex());
        statement.bindBoolean(9, sport.getShowStandardSport());
        statement.bindBoolean(10, sport.getStandardActive());
        statement.bindBoolean(11, sport.getLiveActive());
    }
}
