package app.database;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.OracleDepositAnalyticsModel;
import be.evvaria.meridianbet.core.room.model.OracleTicketAnalyticsModel;
import be.evvaria.meridianbet.core.room.model.TranslationModel;
import be.evvaria.meridianbet.core.room.model.VirtualEventModel;

/**
 * Insert adapters of several Room DAOs, picked by kind: 6 Oracle ticket analytics, 7 Oracle deposit
 * analytics, 20 translation, 21 virtual_event.
 */
public final class EntityInsertionAdapter2 extends EntityInsertAdapter<Object> {
    public final int kind;

    public EntityInsertionAdapter2(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 6:
                return "INSERT OR REPLACE INTO `oracle_ticket_analytics` (`id`,`eventName`,`payload`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `oracle_deposit_analytics` (`id`,`eventName`,`payload`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
            case 20:
                return "INSERT OR REPLACE INTO `translation` (`key`,`translation`) VALUES (?,?)";
            default:
                return "INSERT OR REPLACE INTO `virtual_event` (`id`,`code`,`drawId`,`state`,`subtype`,`startTime`) VALUES (?,?,?,?,?,?)";
        }
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        switch (kind) {
            case 6: {
                OracleTicketAnalyticsModel event = (OracleTicketAnalyticsModel) entity;
                statement.bindLong(1, event.getId());
                statement.bindText(2, event.getEventName());
                RoomBinding.text(statement, 3, event.getPayload());
                statement.bindLong(4, event.getTimestamp());
                return;
            }
            case 7: {
                OracleDepositAnalyticsModel event = (OracleDepositAnalyticsModel) entity;
                statement.bindLong(1, event.getId());
                statement.bindText(2, event.getEventName());
                RoomBinding.text(statement, 3, event.getPayload());
                statement.bindLong(4, event.getTimestamp());
                return;
            }
            case 20: {
                TranslationModel translation = (TranslationModel) entity;
                statement.bindText(1, translation.getKey());
                statement.bindText(2, translation.getTranslation());
                return;
            }
            default: {
                VirtualEventModel event = (VirtualEventModel) entity;
                statement.bindLong(1, event.getId());
                RoomBinding.text(statement, 2, event.getCode());
                RoomBinding.number(statement, 3, event.getDrawId());
                RoomBinding.text(statement, 4, event.getState());
                RoomBinding.text(statement, 5, event.getSubtype());
                statement.bindLong(6, event.getStartTime());
            }
        }
    }
}
