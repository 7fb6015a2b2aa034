// Adapter: stands in for Room's renamed TableInfo.read (the schema a database holds for a table).
package g50;

import h9.TableInfo;
import n9.FrameworkSQLiteDatabase;

public final class TableInfoReader {
    private TableInfoReader() {
    }

    public static TableInfo read(FrameworkSQLiteDatabase database, String tableName) {
        return new TableInfo(androidx.room.util.TableInfo.read(database.db, tableName));
    }
}
