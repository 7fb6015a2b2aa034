package app.database;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom;

import converter.ModelConverters;

/** DAO of the promo_header table (Room implementation): the database, its type converters and the insert adapter. */
public final class PromoHeaderDao {
    public final RoomDatabase roomDatabase;
    /** The same database, under the name PromoHeaderLoader reads. */
    public final RoomDatabase database;
    public final ModelConverters converter = new ModelConverters();
    public final EntityInsertAdapter<PromoHeaderRoom> insertAdapter = new EntityInsertAdapter<PromoHeaderRoom>() {
        @Override
        protected String createQuery() {
            return "INSERT OR REPLACE INTO `promo_header` (`primaryKey`,`id`,`revision`,`startDate`,`endDate`,`title`,`subtitleUp`,`subtitleDown`,`imageUrl`,`matchIds`,`regionId`,`sportId`,`sectionId`,`leagueIds`,`linkId`,`eventGame`,`eventGroup`,`locale`,`src`,`type`,`moduleId`,`clientId`,`productId`,`provider`,`tableId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, PromoHeaderRoom entity) {
            statement.bindText(1, entity.getPrimaryKey());
            statement.bindLong(2, entity.getId());
            RoomBinding.text(statement, 3, entity.getRevision());
            statement.bindLong(4, entity.getStartDate().getTime());
            statement.bindLong(5, entity.getEndDate().getTime());
            RoomBinding.text(statement, 6, entity.getTitle());
            RoomBinding.text(statement, 7, entity.getSubtitleUp());
            RoomBinding.text(statement, 8, entity.getSubtitleDown());
            RoomBinding.text(statement, 9, entity.getImageUrl());
            RoomBinding.text(statement, 10, entity.getMatchIds());
            statement.bindLong(11, entity.getRegionId());
            statement.bindLong(12, entity.getSportId());
            RoomBinding.text(statement, 13, entity.getSectionId());
            RoomBinding.text(statement, 14, entity.getLeagueIds());
            RoomBinding.text(statement, 15, entity.getLinkId());
            RoomBinding.text(statement, 16, entity.getEventGame());
            RoomBinding.text(statement, 17, entity.getEventGroup());
            RoomBinding.text(statement, 18, entity.getLocale());
            statement.bindLong(19, entity.getSrc());
            RoomBinding.text(statement, 20, entity.getType());
            RoomBinding.text(statement, 21, entity.getModuleId());
            RoomBinding.text(statement, 22, entity.getClientId());
            RoomBinding.text(statement, 23, entity.getProductId());
            RoomBinding.text(statement, 24, entity.getProvider());
            RoomBinding.text(statement, 25, entity.getTableId());
        }
    };

    public PromoHeaderDao(RoomDatabase roomDatabase) {
        this.roomDatabase = roomDatabase;
        this.database = roomDatabase;
    }
}
