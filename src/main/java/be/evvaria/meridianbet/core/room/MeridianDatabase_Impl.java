package be.evvaria.meridianbet.core.room;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.reflect.KClass;

/** MeridianDatabase as Room generates it: creates the tables the DAO queries read; found by Room.databaseBuilder by name. */
public final class MeridianDatabase_Impl extends MeridianDatabase {
  public static int initFlag;

  @Override
  protected RoomOpenDelegate createOpenDelegate() {
    return new RoomOpenDelegate(1, "7d3b1c0e5a9f4e21b6c8d2a4f0e1b3c5", "7d3b1c0e5a9f4e21b6c8d2a4f0e1b3c5") {
      @Override
      public void createAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `account_navigation_item` (`id` INTEGER, `caption` TEXT, `imageSvg` TEXT, `imagePdf` TEXT, `isTab` INTEGER, `type` INTEGER, `internalUrl` TEXT, `externalUrl` TEXT, `flags` TEXT, `orderItem` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bank_account` (`bankAccountNumber` TEXT, `bankAccountId` INTEGER, `bankId` INTEGER, `bankAccountName` TEXT, `iban` TEXT, `primary` INTEGER, `verified` INTEGER, `orderIndex` INTEGER, `verificationStatus` INTEGER, PRIMARY KEY(`bankAccountId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bank_configuration` (`id` INTEGER NOT NULL, `maxNumberOfBankAccounts` INTEGER NOT NULL, `canDeleteBankAccount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `register_configuration` (`id` INTEGER NOT NULL, `configuration` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `initial_configuration` (`id` INTEGER NOT NULL, `configuration` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `casino_bottom_navigation_item` (`id` INTEGER, `caption` TEXT, `orderItem` INTEGER, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `casino_promotion_progress` (`promotionId` TEXT, `name` TEXT, `progress` REAL, `isReportExpanded` INTEGER, PRIMARY KEY(`promotionId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `casino_games` (`id` INTEGER, `name` TEXT, `slugUrl` TEXT, `images` TEXT, `favourite` INTEGER, `minBet` REAL, `maxBet` REAL, `lines` INTEGER, `casinoProviderName` TEXT, `casinoProviderId` INTEGER, `funMode` INTEGER, `displayOrder` INTEGER, `rtp` REAL, `isRecentlyPlayed` INTEGER, `url` TEXT, `sectionId` INTEGER, `searchTerm` TEXT, `isIncludedInPromotion` INTEGER, `casinoCategoriesIds` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `casino_navigation` (`id` INTEGER, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `event` (`id` INTEGER, `type` INTEGER, `sportId` INTEGER, `leagueId` INTEGER, `favorite` INTEGER, `startTime` INTEGER, `setEventOrder` INTEGER, `topMatch` INTEGER, `topLeagueIndex` INTEGER, `totalGoals` INTEGER, `regionLabel` TEXT, `leagueLabel` TEXT, `orderBySportFilter` TEXT, `status` INTEGER, `timestamp` INTEGER, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `event_featured` (`id` INTEGER, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `event_game_group_header` (`eventId` INTEGER NOT NULL, `gameGroupId` INTEGER NOT NULL, `name` TEXT, `orderNumber` INTEGER NOT NULL, PRIMARY KEY(`eventId`, `gameGroupId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `game` (`gameId` INTEGER, `hasOverUnderHandicap` INTEGER, `overUnderHandicapValue` REAL, `overUnderHandicapName` TEXT, `active` INTEGER, `gameName` TEXT, `selections` TEXT, `selectionsSize` INTEGER, `templateId` INTEGER, `orderNumber` INTEGER, `eventId` INTEGER, `outrightId` INTEGER, `marketGroupName` TEXT, `marketType` INTEGER, `parentGroup` TEXT, `favourite` INTEGER, `pellaDex` INTEGER, `hasEarlyPayout` INTEGER, `gameSelectionSearchTag` TEXT, `sportId` INTEGER, `boostedOdds` REAL, PRIMARY KEY(`gameId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `home_casino_games` (`sectionId` INTEGER, `sectionDisplayOrder` INTEGER, `sectionName` TEXT, `gameId` INTEGER, `name` TEXT, `images` TEXT, `favourite` INTEGER, `casinoProviderName` TEXT, `casinoProviderId` INTEGER, `minBet` REAL, `maxBet` REAL, `lines` INTEGER, `funMode` INTEGER, `displayOrder` INTEGER, `rtp` REAL, `isIncludedInPromotion` INTEGER, `pageId` INTEGER, PRIMARY KEY(`sectionId`, `gameId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `league` (`id` INTEGER, `name` TEXT, `eventCount` INTEGER, `regionId` INTEGER, `sportId` INTEGER, `orderNumber` INTEGER, `isLoading` INTEGER, `outrightOrder` INTEGER, `isOutright` INTEGER, `favoriteLeague` INTEGER, `isBetbooster` INTEGER, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `limit_availability_period` (`id` INTEGER, `dayOfWeek` INTEGER, `from` TEXT, `to` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `limit_configuration` (`id` INTEGER, `balanceLimits` TEXT, `timeoutLimit` INTEGER, `selfExclusionLimit` INTEGER, `sessionTimerLimit` INTEGER, `availabilityPeriodLimit` INTEGER, `pauseLimit` INTEGER, `timeoutDurationConfiguration` TEXT, `selfExclusionDurationConfiguration` TEXT, `pauseDurationConfiguration` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `lucky_six_results` (`eventId` TEXT, `drawId` TEXT, `numbers` TEXT, `bigBonus` TEXT, `smallBonus` TEXT, `startTime` INTEGER, PRIMARY KEY(`eventId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `my_account` (`id` INTEGER, `accountId` INTEGER NOT NULL, `currencyNumericCode` INTEGER, `currencyAlphabeticCode` TEXT, `standardBalanceAmount` REAL, `bonusBalanceAmount` REAL, `casinoPromoBalanceAmount` REAL, `reservationAmount` REAL, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `phone` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `navigation_item` (`id` INTEGER, `categoryId` TEXT, `isVisible` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `notification` (`id` TEXT, `value` TEXT, `timestamp` INTEGER, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `payment_count` (`id` INTEGER, `isSuccess` INTEGER, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `payment_methods` (`id` INTEGER, `accountId` TEXT, `type` TEXT, `displayName` TEXT, `provider` TEXT, `image` TEXT, `currency` TEXT, `minAmount` REAL NOT NULL, `maxAmount` REAL NOT NULL, `amounts` TEXT, `decimals` INTEGER NOT NULL, `companyName` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `promo_header` (`primaryKey` INTEGER, `id` INTEGER, `revision` INTEGER, `startDate` INTEGER, `endDate` INTEGER, `title` TEXT, `subtitleUp` TEXT, `subtitleDown` TEXT, `imageUrl` TEXT, `matchIds` TEXT, `regionId` INTEGER, `sportId` INTEGER, `sectionId` INTEGER, `leagueIds` TEXT, `linkId` INTEGER, `eventGame` TEXT, `eventGroup` TEXT, `locale` TEXT, `src` TEXT, `type` INTEGER, `moduleId` INTEGER, `clientId` INTEGER, `productId` INTEGER, `provider` TEXT, `tableId` INTEGER, PRIMARY KEY(`primaryKey`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `promo_static` (`id` INTEGER, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sport` (`id` INTEGER, `name` TEXT, `eventCount` INTEGER, `onlyOutrightLive` INTEGER, `onlyOutrightStandard` INTEGER, `totalEventCount` INTEGER, `liveOrderIndex` INTEGER, `standardOrderIndex` INTEGER, `showStandardSport` INTEGER, `standardActive` INTEGER, `liveActive` INTEGER, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ticket` (`id` INTEGER, `forcedMode` INTEGER, `betwin` REAL, `bonusAmount` REAL, `bonusTotal` REAL, `happyHourBonusAmount` REAL, `bonuses` TEXT, `maximumBetwin` REAL, `maximumBetwinTax` REAL, `maximumPrice` REAL, `minimumBetWinWithBonuses` TEXT, `maximumPotentialPayout` REAL, `minimumPotentialPayout` REAL, `minimumBetwin` REAL, `minimumBetwinTax` REAL, `minimumPrice` REAL, `numberOfCombinations` INTEGER, `payin` REAL, `payinTax` REAL, `payout` REAL, `stake` REAL, `isCurrent` INTEGER, `isTemporary` INTEGER, `isScanned` INTEGER, `minimumWins` INTEGER, `maximumWins` INTEGER, `timestamp` INTEGER, `status` INTEGER, `subStatus` INTEGER, `isReport` INTEGER, `ticketType` INTEGER, `temporaryTicketCode` TEXT, `cashOutAmount` REAL, `numberOfCombinationsForSystem` TEXT, `isBonusAccountChoose` INTEGER, `isSportBonusAccountChoose` INTEGER, `maximumBetwinSetByAlarm` TEXT, `violatedConstraints` TEXT, `hasChangesInStatus` INTEGER, `automaticCashOutAmount` REAL, `maxAutomaticCashOutAmount` REAL, `minAutomaticCashOutAmount` REAL, `splitTicket` INTEGER, `recommendedSplitTicketNumber` INTEGER, `chosenSplitTicketNumber` INTEGER, `forceUpdatePayin` INTEGER, `isTicketReportExpanded` INTEGER, `isTicketDetailsCollected` INTEGER, `scrollToItem` INTEGER, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ticket_item` (`id` INTEGER, `ticketId` INTEGER, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `translation` (`key` TEXT, `translation` TEXT, PRIMARY KEY(`key`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `virtual_event` (`id` INTEGER, `code` TEXT, `drawId` INTEGER, `state` TEXT, `subtype` TEXT, `startTime` INTEGER, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `virtual_games` (`id` INTEGER, `name` TEXT, `slugUrl` TEXT, `images` TEXT, `favourite` INTEGER, `minBet` REAL, `maxBet` REAL, `lines` INTEGER, `casinoProviderName` TEXT, `casinoProviderId` INTEGER, `funMode` INTEGER, `displayOrder` INTEGER, `rtp` REAL, `url` TEXT, `sectionId` INTEGER, `casinoPageId` INTEGER, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `virtual_racing_results` (`eventId` INTEGER, `drawId` TEXT, `offerSubtype` TEXT, `raceOrder` TEXT, `startTime` INTEGER, PRIMARY KEY(`eventId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `oracle_ticket_analytics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventName` TEXT NOT NULL, `payload` TEXT, `timestamp` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `oracle_deposit_analytics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventName` TEXT NOT NULL, `payload` TEXT, `timestamp` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `analytics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventName` TEXT NOT NULL, `payload` TEXT, `timestamp` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `mission_points` (`id` INTEGER NOT NULL, `points` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `region` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `casino_provider` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `payload` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `casino_tournament` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `payload` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `mission` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `payload` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cache_entry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `payload` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `game_source` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `payload` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d3b1c0e5a9f4e21b6c8d2a4f0e1b3c5')");
      }

      @Override
      public void dropAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `account_navigation_item`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bank_account`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `casino_bottom_navigation_item`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `casino_promotion_progress`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `casino_games`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `casino_navigation`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `event`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `event_featured`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `event_game_group_header`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `game`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `home_casino_games`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `league`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `limit_availability_period`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `limit_configuration`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `lucky_six_results`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `my_account`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `navigation_item`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `notification`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `payment_count`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `payment_methods`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `promo_header`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `promo_static`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sport`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ticket`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ticket_item`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `translation`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `virtual_event`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `virtual_games`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `virtual_racing_results`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `oracle_ticket_analytics`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `oracle_deposit_analytics`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bank_configuration`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `register_configuration`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `initial_configuration`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `analytics`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `mission_points`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `region`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `casino_provider`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `casino_tournament`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `mission`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cache_entry`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `game_source`");
      }

      @Override
      public void onCreate(SQLiteConnection connection) {
      }

      @Override
      public void onOpen(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(SQLiteConnection connection) {
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "account_navigation_item", "bank_account", "casino_bottom_navigation_item", "casino_games", "casino_promotion_progress", "casino_navigation", "event", "event_featured", "event_game_group_header", "game", "home_casino_games", "league", "limit_availability_period", "limit_configuration", "lucky_six_results", "my_account", "navigation_item", "notification", "payment_count", "payment_methods", "promo_header", "promo_static", "sport", "ticket", "ticket_item", "translation", "virtual_event", "virtual_games", "virtual_racing_results", "oracle_ticket_analytics", "oracle_deposit_analytics", "bank_configuration", "register_configuration", "initial_configuration", "analytics", "mission_points", "region", "casino_provider", "casino_tournament", "mission", "cache_entry", "game_source");
  }

  @Override
  public void clearAllTables() {
    performClear(false, "account_navigation_item", "bank_account", "casino_bottom_navigation_item", "casino_games", "casino_promotion_progress", "casino_navigation", "event", "event_featured", "event_game_group_header", "game", "home_casino_games", "league", "limit_availability_period", "limit_configuration", "lucky_six_results", "my_account", "navigation_item", "notification", "payment_count", "payment_methods", "promo_header", "promo_static", "sport", "ticket", "ticket_item", "translation", "virtual_event", "virtual_games", "virtual_racing_results", "oracle_ticket_analytics", "oracle_deposit_analytics", "bank_configuration", "register_configuration", "initial_configuration", "analytics", "mission_points", "region", "casino_provider", "casino_tournament", "mission", "cache_entry", "game_source");
  }

  @Override
  protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
    return new HashMap<KClass<?>, List<KClass<?>>>();
  }

  @Override
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    return new HashSet<KClass<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }
}
