package query;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.CasinoBottomNavigationItemModel;
import be.evvaria.meridianbet.core.room.model.CasinoGameModel;
import be.evvaria.meridianbet.core.room.model.HomeCasinoGameModel;

import com.google.gson.Gson;

/**
 * Insert adapters of the casino DAOs (Room implementation), picked by kind: 15 home_casino_games,
 * 16 casino_bottom_navigation_item, 17 casino_games.
 */
public final class QueryFactory extends EntityInsertAdapter<Object> {
    public final int kind;

    public QueryFactory(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 15:
                return "INSERT OR REPLACE INTO `home_casino_games` (`sectionId`,`sectionDisplayOrder`,`sectionName`,`gameId`,`name`,`images`,`favourite`,`casinoProviderName`,`casinoProviderId`,`minBet`,`maxBet`,`lines`,`funMode`,`displayOrder`,`rtp`,`isIncludedInPromotion`,`pageId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `casino_bottom_navigation_item` (`id`,`caption`,`orderItem`) VALUES (?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `casino_games` (`id`,`name`,`slugUrl`,`images`,`favourite`,`minBet`,`maxBet`,`lines`,`casinoProviderName`,`casinoProviderId`,`funMode`,`displayOrder`,`rtp`,`isRecentlyPlayed`,`url`,`sectionId`,`searchTerm`,`isIncludedInPromotion`,`casinoCategoriesIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        switch (kind) {
            case 15: {
                HomeCasinoGameModel game = (HomeCasinoGameModel) entity;
                statement.bindLong(1, game.getSectionId());
                statement.bindLong(2, game.getSectionDisplayOrder());
                statement.bindText(3, game.getSectionName());
                statement.bindLong(4, game.getGameId());
                statement.bindText(5, game.getName());
                statement.bindText(6, new Gson().toJson(game.getImages()));
                statement.bindBoolean(7, game.getFavourite());
                statement.bindText(8, game.getCasinoProviderName());
                statement.bindLong(9, game.getCasinoProviderId());
                statement.bindDouble(10, game.getMinBet());
                statement.bindDouble(11, game.getMaxBet());
                statement.bindLong(12, game.getLines());
                statement.bindBoolean(13, game.getFunMode());
                statement.bindLong(14, game.getDisplayOrder());
                statement.bindDouble(15, game.getRtp());
                statement.bindBoolean(16, game.isIncludedInPromotion());
                statement.bindLong(17, game.getPageId());
                return;
            }
            case 16: {
                CasinoBottomNavigationItemModel item = (CasinoBottomNavigationItemModel) entity;
                statement.bindLong(1, item.getId());
                if (item.getCaption() == null) statement.bindNull(2); else statement.bindText(2, item.getCaption());
                statement.bindLong(3, item.getOrderItem());
                return;
            }
            default: {
                CasinoGameModel game = (CasinoGameModel) entity;
                statement.bindLong(1, game.getId());
                bindText(statement, 2, game.getName());
                bindText(statement, 3, game.getSlugUrl());
                statement.bindText(4, new Gson().toJson(game.getImages()));
                bindFlag(statement, 5, game.getFavourite());
                bindReal(statement, 6, game.getMinBet());
                bindReal(statement, 7, game.getMaxBet());
                bindNumber(statement, 8, game.getLines());
                bindText(statement, 9, game.getCasinoProviderName());
                statement.bindLong(10, game.getCasinoProviderId());
                bindFlag(statement, 11, game.getFunMode());
                bindNumber(statement, 12, game.getDisplayOrder());
                bindReal(statement, 13, game.getRtp());
                statement.bindBoolean(14, game.isRecentlyPlayed());
                bindText(statement, 15, game.getUrl());
                statement.bindLong(16, game.getSectionId());
                statement.bindText(17, game.getSearchTerm());
                bindFlag(statement, 18, game.isIncludedInPromotion());
                if (game.getCasinoCategoriesIds() == null) statement.bindNull(19);
                else statement.bindText(19, new Gson().toJson(game.getCasinoCategoriesIds()));
            }
        }
    }

    private static void bindText(SQLiteStatement statement, int index, String value) {
        if (value == null) statement.bindNull(index); else statement.bindText(index, value);
    }

    private static void bindNumber(SQLiteStatement statement, int index, Integer value) {
        if (value == null) statement.bindNull(index); else statement.bindLong(index, value);
    }

    private static void bindReal(SQLiteStatement statement, int index, Double value) {
        if (value == null) statement.bindNull(index); else statement.bindDouble(index, value);
    }

    private static void bindFlag(SQLiteStatement statement, int index, Boolean value) {
        if (value == null) statement.bindNull(index); else statement.bindBoolean(index, value);
    }
}
