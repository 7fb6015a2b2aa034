/*
 * Gives one SharedSQLiteStatement subclass a different SQL text per query id, so each instance
 * compiles and reuses a single Conversation delete or update.
 */
package conversation.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ConversationStatement extends SharedSQLiteStatement {
   public final int queryId;

   public ConversationStatement(RoomDatabase database, int queryId) {
      super(database);
      this.queryId = queryId;
   }

   @Override
   public final String createQuery() {
      switch (this.queryId) {
         case 0:
            // Id 0 clears every row of the table.
            return "Delete from Conversation";
         case 1:
            return "Delete from Conversation where UserId = ?";
         case 2:
            // Logical AND, so the row filter matches the user and excludes rows already at the
            // given status.
            return "Update Conversation set Status = ? where UserId = ? AND Status != ?";
         case 3:
            // SQLite comparisons yield 1 or 0, so the bitwise & is 1 only when both the id and the
            // user id match.
            return "Update Conversation set Payload = ? where ((Id = ?) & (UserId = ?))";
         default:
            // Id 4 and any id not listed above land here.
            return "Update Conversation set Payload = ? where Id = ?";
      }
   }
}
