// Stand-in for the chat SDK's Room-generated database holding the single Conversation table; its
// schema and open callbacks are the SDK's ConversationOpenHelperDelegate (conversation.db).
package oracle.cloud.bots.mobile.core.internals.Dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;

import conversation.db.ConversationOpenHelperDelegate;

public class ConversationDatabase_Impl extends ConversationDatabase {
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new ConversationOpenHelperDelegate(this),
                "25de0a67675500cc09599d6bc077cf73", "25de0a67675500cc09599d6bc077cf73");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "Conversation");
    }

    @Override
    public void clearAllTables() {
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `Conversation`");
    }

    public static List<RoomDatabase.Callback> callbacksForCreate(ConversationDatabase_Impl database) {
        return (List<RoomDatabase.Callback>) database.mCallbacks;
    }

    public static List<RoomDatabase.Callback> callbacksForDrop(ConversationDatabase_Impl database) {
        return (List<RoomDatabase.Callback>) database.mCallbacks;
    }

    public static List<RoomDatabase.Callback> callbacksForOpen(ConversationDatabase_Impl database) {
        return (List<RoomDatabase.Callback>) database.mCallbacks;
    }

    public static void attachDatabase(ConversationDatabase_Impl database, SupportSQLiteDatabase db) {
        database.mDatabase = db;
    }

    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }
}
