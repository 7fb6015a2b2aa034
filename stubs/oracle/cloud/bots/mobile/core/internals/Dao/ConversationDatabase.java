// Stand-in for the Oracle ODA chat SDK's Room database class (the one Room's builder makes
// ConversationDatabase_Impl for); the SDK is not served.
package oracle.cloud.bots.mobile.core.internals.Dao;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class ConversationDatabase extends RoomDatabase {
    private static ConversationDatabase instance;
    private static Context owner;

    /** The application's one database, "conversation.db". */
    public static synchronized ConversationDatabase get(Context context) {
        if (instance == null || owner != context.getApplicationContext()) {
            owner = context.getApplicationContext();
            instance = Room.databaseBuilder(owner, ConversationDatabase.class, "conversation.db").build();
        }
        return instance;
    }
}
