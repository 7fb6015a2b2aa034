// Stand-in for the chat SDK's Room database holding the single Conversation table.
package oracle.cloud.bots.mobile.core.internals.Dao;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

public class ConversationDatabase_Impl extends RoomDatabase {
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "Conversation");
    }

    @Override
    public void clearAllTables() {
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `Conversation`");
    }
}
