/*
 * Reads virtual-event data from the session DAO of the held TransactionRunner. Both methods call
 * RoomRunner.executeBlocking with the read flags (true, false), so they block the calling thread
 * and return their result directly instead of through a continuation.
 */
package app.data.flows;

import be.evvaria.meridianbet.core.room.model.VirtualEventModel;
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue;

import remote.api.GameServiceRepository;
import app.data.TransactionRunner;
import app.database.ScopedDaoHolder;
import db.RoomRunner;
import queries.NextVirtualEventQuery;
import queries.VirtualEventQuery;

public final class VirtualEventRepository {
   public final TransactionRunner eventStore;
   public final GameServiceRepository eventFlow;

   /** The store of the Keno balls and their queue (the same as eventStore). */
   public final TransactionRunner getTransactionRunner() {
      return this.eventStore;
   }

   public VirtualEventRepository(TransactionRunner eventStore, GameServiceRepository eventFlow) {
      this.eventStore = eventStore;
      this.eventFlow = eventFlow;
   }

   public final Long loadVirtualEventId(long id, String key) {
      ScopedDaoHolder dao = this.eventStore.sessionDao;
      // The lookup uses both key and id through VirtualEventQuery, and the result is cast to Long.
      return (Long)RoomRunner.executeBlocking(dao.database, true, false, new VirtualEventQuery(key, id));
   }

   public final VirtualEventModel loadNextVirtualEvent(GetNextEventValue value) {
      ScopedDaoHolder dao = this.eventStore.sessionDao;
      // Only the current event id is taken from value, and it is passed to NextVirtualEventQuery.
      long currentEventId = value.getCurrentEventId();
      return (VirtualEventModel)RoomRunner.executeBlocking(dao.database, true, false, new NextVirtualEventQuery(currentEventId, 18));
   }
}
