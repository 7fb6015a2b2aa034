/*
 * Binds a conversation entity to Room's prepared insert, with bind positions 1 to 7 following the
 * column order written in createQuery.
 */
package conversation.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import q40.ConversationEntity;

public final class ConversationInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      ConversationEntity entity = (ConversationEntity) item;
      // Through nullif, an id of 0 is stored as NULL so the AUTOINCREMENT key assigns a fresh one,
      // while an id of 5 is inserted as 5.
      statement.bindLong(1, (long) entity.id);
      String value = entity.userId;
      // A null userId binds NULL, which the NOT NULL UserId column rejects, so with OR ABORT that
      // insert fails.
      if (value == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, value);
      }

      value = entity.type;
      if (value == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, value);
      }

      value = entity.payload;
      if (value == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, value);
      }

      value = entity.timeStamp;
      if (value == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, value);
      }

      // Booleans are stored as 1 or 0, and reads treat any nonzero value as true.
      statement.bindLong(6, (long) (entity.status ? 1 : 0));
      statement.bindLong(7, (long) (entity.deliveryStatus ? 1 : 0));
   }

   @Override
   public final String createQuery() {
      return "INSERT OR ABORT INTO `Conversation` (`Id`,`UserId`,`Type`,`Payload`,`TimeStamp`,`Status`,`DeliveryStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
   }

   public ConversationInsertAdapter(RoomDatabase database) {
      super(database);
   }
}
