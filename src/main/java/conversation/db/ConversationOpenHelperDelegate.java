/*
 * Sets up and checks the SQLite schema behind ConversationDatabase_Impl for Room's open helper,
 * which calls into this delegate at schema version 2. Creating writes the Conversation table plus
 * Room's master table and identity hash, and dropping removes the Conversation table. Create, open
 * and destructive-drop events are forwarded to the callbacks held by the database. Validation
 * builds the expected table description and compares it with the one read from the live database.
 */
package conversation.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import g50.TableInfoReader;

import h9.MigrationHelper;
import h9.TableInfoColumn;
import h9.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteDatabase;

import n9.FrameworkSQLiteDatabase;

import oracle.cloud.bots.mobile.core.internals.Dao.ConversationDatabase_Impl;

import t2.LiveDataUtils;

public final class ConversationOpenHelperDelegate extends RoomOpenHelper.Delegate {
   public final ConversationDatabase_Impl database;

   @Override
   public final void createAllTables(SupportSQLiteDatabase db) {
      db.execSQL("CREATE TABLE IF NOT EXISTS `Conversation` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UserId` TEXT NOT NULL, `Type` TEXT, `Payload` TEXT, `TimeStamp` TEXT, `Status` INTEGER NOT NULL, `DeliveryStatus` INTEGER NOT NULL)");
      db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // The fixed row id 42 holds the schema identity hash that Room's open helper reads back on
      // later opens, and INSERT OR REPLACE keeps it a single row.
      db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '25de0a67675500cc09599d6bc077cf73')");
   }

   @Override
   public final void dropAllTables(SupportSQLiteDatabase db) {
      db.execSQL("DROP TABLE IF EXISTS `Conversation`");
      // Callbacks hear of the destructive migration only after the table is gone, and a null
      // callback list is skipped.
      List callbacks = ConversationDatabase_Impl.callbacksForDrop(this.database);
      if (callbacks != null) {
         Iterator iterator = callbacks.iterator();

         while (iterator.hasNext()) {
            ((RoomDatabase.Callback) iterator.next()).onDestructiveMigration(db);
         }
      }

   }

   @Override
   public final void onCreate(SupportSQLiteDatabase db) {
      List callbacks = ConversationDatabase_Impl.callbacksForCreate(this.database);
      if (callbacks != null) {
         Iterator iterator = callbacks.iterator();

         while (iterator.hasNext()) {
            ((RoomDatabase.Callback) iterator.next()).onCreate(db);
         }
      }

   }

   @Override
   public final void onOpen(SupportSQLiteDatabase db) {
      ConversationDatabase_Impl impl = this.database;
      // The database is attached and its invalidation tracker initialised before any open callback
      // runs.
      ConversationDatabase_Impl.attachDatabase(impl, db);
      impl.internalInitInvalidationTracker(db);
      List callbacks = ConversationDatabase_Impl.callbacksForOpen(impl);
      if (callbacks != null) {
         Iterator iterator = callbacks.iterator();

         while (iterator.hasNext()) {
            ((RoomDatabase.Callback) iterator.next()).onOpen(db);
         }
      }

   }

   @Override
   public final void onPostMigrate(SupportSQLiteDatabase db) {
   }

   @Override
   public final void onPreMigrate(SupportSQLiteDatabase db) {
      MigrationHelper.beforeMigration(new FrameworkSQLiteDatabase(db));
   }

   @Override
   public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
      HashMap columns = new HashMap(7);
      // The first argument is 1 only for Id, matching its PRIMARY KEY in createAllTables, and the
      // boolean is true exactly for the NOT NULL columns Id, UserId, Status and DeliveryStatus.
      columns.put("Id", new TableInfoColumn(1, 1, "Id", "INTEGER", true, (String) null));
      columns.put("UserId", new TableInfoColumn(0, 1, "UserId", "TEXT", true, (String) null));
      columns.put("Type", new TableInfoColumn(0, 1, "Type", "TEXT", false, (String) null));
      columns.put("Payload", new TableInfoColumn(0, 1, "Payload", "TEXT", false, (String) null));
      columns.put("TimeStamp", new TableInfoColumn(0, 1, "TimeStamp", "TEXT", false, (String) null));
      columns.put("Status", new TableInfoColumn(0, 1, "Status", "INTEGER", true, (String) null));
      columns.put("DeliveryStatus", new TableInfoColumn(0, 1, "DeliveryStatus", "INTEGER", true, (String) null));
      HashSet foreignKeys = new HashSet(0);
      HashSet indices = new HashSet(0);
      TableInfo expected = new TableInfo("Conversation", columns, foreignKeys, indices);
      TableInfo found = TableInfoReader.read(new FrameworkSQLiteDatabase(db), "Conversation");
      // Any difference between the expected and live descriptions yields a failed result whose
      // message prints both.
      return !expected.equals(found) ? new RoomOpenHelper.ValidationResult(false, LiveDataUtils.join("Conversation(oracle.cloud.bots.mobile.core.internals.model.Conversation).\n Expected:\n", expected, "\n Found:\n", found)) : new RoomOpenHelper.ValidationResult(true, (String) null);
   }

   public ConversationOpenHelperDelegate(ConversationDatabase_Impl database) {
      // The 2 passed up is the schema version this delegate describes.
      super(2);
      this.database = database;
   }
}
