// Adapter: stands in for the renamed wrapper of Room's open helper around a database (the chat SDK's
// ConversationOpenHelperDelegate wraps the SupportSQLiteDatabase it gets before reading the schema).
package n9;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class FrameworkSQLiteDatabase {
    public final SupportSQLiteDatabase db;

    public FrameworkSQLiteDatabase(SupportSQLiteDatabase db) {
        this.db = db;
    }
}
