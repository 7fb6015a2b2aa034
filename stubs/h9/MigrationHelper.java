// Adapter: stands in for Room's renamed DBUtil (the step run before a migration).
package h9;

import androidx.room.util.DBUtil;

import n9.FrameworkSQLiteDatabase;

public final class MigrationHelper {
    private MigrationHelper() {
    }

    public static void beforeMigration(FrameworkSQLiteDatabase database) {
        DBUtil.dropFtsSyncTriggers(database.db);
    }
}
