package app.database;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.google.gson.Gson;

/**
 * Insert adapter of the tables that keep server items as JSON rows (`id` autoincrement, `payload`
 * TEXT): each item is stored as its Gson JSON text under a new row id.
 */
public final class JsonRowInsertAdapter extends EntityInsertAdapter<Object> {
    public final String table;
    private final Gson gson = new Gson();

    public JsonRowInsertAdapter(String table) {
        this.table = table;
    }

    @Override
    protected String createQuery() {
        return "INSERT INTO `" + table + "` (`payload`) VALUES (?)";
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        statement.bindText(1, gson.toJson(entity));
    }
}
