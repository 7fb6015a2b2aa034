/*
 * Reads and deletes Conversation rows by user id through Room, using the insert adapter and shared
 * statements built in the database constructor. A delete acquires a pooled compiled statement,
 * binds the user id, runs it inside a transaction and releases it in a finally block. A read
 * acquires a pooled query, maps each cursor row into a ConversationEntity and then releases both
 * cursor and query. Both paths assert they are not inside a suspending transaction first.
 */
package conversation.db;



import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;








import h9.CursorColumns;


import java.util.ArrayList;
import java.util.LinkedHashSet;




import androidx.sqlite.db.SupportSQLiteStatement;



import oracle.cloud.bots.mobile.core.internals.Dao.ConversationDatabase_Impl;

import q40.ConversationEntity;










public final class ConversationRepository {
   /**
    * Fields are typed Object and cast where used, and the database constructor fills them.
    */
   public Object database;
   public Object insertAdapter;
   public Object deleteByUserStatement;
   public Object updateStatusStatement;
   public Object updatePayloadByUserStatement;
   public Object updatePayloadByIdStatement;

   public final void deleteByUserId(String userId) {
      ConversationDatabase_Impl db = (ConversationDatabase_Impl) this.database;
      db.assertNotSuspendingTransaction();
      SharedSQLiteStatement sharedStatement = (ConversationStatement) this.deleteByUserStatement;
      // Release in the outer finally runs even if the transaction throws, so the cached compiled
      // statement can be acquired again.
      SupportSQLiteStatement statement = sharedStatement.acquire();
      // A null userId binds NULL, and since UserId = NULL is never true in SQL, no row is deleted,
      // just as a read with a null id returns an empty list.
      if (userId == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, userId);
      }

      try {
         db.beginTransaction();

         try {
            statement.executeUpdateDelete();
            // Marking success before endTransaction commits the delete; if executeUpdateDelete
            // throws, the transaction ends unmarked and is rolled back.
            db.setTransactionSuccessful();
         } finally {
            db.endTransaction();
         }
      } finally {
         sharedStatement.release(statement);
      }

   }

   public final ArrayList getConversationsByUserId(String userId) {
      ConversationDatabase_Impl db = (ConversationDatabase_Impl) this.database;
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from Conversation where UserId = ?", 1);
      if (userId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, userId);
      }

      db.assertNotSuspendingTransaction();
      Cursor cursor = db.query(query, null);
      ArrayList list;
      try {
         // Columns are found by name, so the mapping does not depend on the column order that
         // select * returns.
         int idIndex = CursorColumns.indexOf(cursor, "Id");
         int userIdIndex = CursorColumns.indexOf(cursor, "UserId");
         int typeIndex = CursorColumns.indexOf(cursor, "Type");
         int payloadIndex = CursorColumns.indexOf(cursor, "Payload");
         int timeStampIndex = CursorColumns.indexOf(cursor, "TimeStamp");
         int statusIndex = CursorColumns.indexOf(cursor, "Status");
         int deliveryStatusIndex = CursorColumns.indexOf(cursor, "DeliveryStatus");
         list = new ArrayList(cursor.getCount());
         while (cursor.moveToNext()) {
            ConversationEntity entity = new ConversationEntity();
            entity.id = cursor.getInt(idIndex);
            entity.userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
            entity.type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
            entity.payload = cursor.isNull(payloadIndex) ? null : cursor.getString(payloadIndex);
            entity.timeStamp = cursor.isNull(timeStampIndex) ? null : cursor.getString(timeStampIndex);
            // Status and DeliveryStatus are stored as 1 or 0, so any nonzero value reads back as
            // true.
            entity.status = cursor.getInt(statusIndex) != 0;
            entity.deliveryStatus = cursor.getInt(deliveryStatusIndex) != 0;
            list.add(entity);
         }
      } finally {
         // The cursor is closed and the pooled query released even when mapping throws.
         cursor.close();
         query.release();
      }

      return list;
   }

   public final ArrayList copyFirstSet() {
      synchronized (this.insertAdapter) {
         return new ArrayList((LinkedHashSet) this.deleteByUserStatement);
      }
   }

   public final ArrayList combinedSnapshot() {
      ArrayList list;
      synchronized (this.insertAdapter) {
         list = new ArrayList();
         list.addAll(this.copyFirstSet());
         ArrayList second;
         synchronized (this.insertAdapter) {
            second = new ArrayList((LinkedHashSet) this.updatePayloadByUserStatement);
         }
         list.addAll(second);
      }

      return list;
   }

   public ConversationRepository() {
   }

   public ConversationRepository(ConversationDatabase_Impl database) {
      this.database = database;
      this.insertAdapter = new ConversationInsertAdapter(database);
      new ConversationStatement(database, 0);
      // Query ids map to the texts in ConversationStatement: 1 deletes by user, 2 updates status,
      // 3 updates payload by id and user, 4 updates payload by id.
      this.deleteByUserStatement = new ConversationStatement(database, 1);
      this.updateStatusStatement = new ConversationStatement(database, 2);
      this.updatePayloadByUserStatement = new ConversationStatement(database, 3);
      this.updatePayloadByIdStatement = new ConversationStatement(database, 4);
   }
}
