// Adapter: stands in for Room's renamed TableInfo.Column, in the argument order the chat SDK's open
// helper uses (primary-key position, created-from, name, type, not null, default value).
package h9;

import androidx.room.util.TableInfo;

public final class TableInfoColumn {
    public final TableInfo.Column column;

    public TableInfoColumn(int primaryKeyPosition, int createdFrom, String name, String type, boolean notNull, String defaultValue) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
