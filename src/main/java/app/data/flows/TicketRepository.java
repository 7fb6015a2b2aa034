/*
 * Gives coroutine callers access to ticket storage held in app.data.TicketRepository. State
 * changes go out as Success values on its ticketItemState and selectionState flows. Room reads and
 * deletes go through RoomRunner.execute with a query object, while updateTicket and removeTicket
 * run TicketModelTransaction inside RoomRunner.transaction. Write methods return the suspension
 * marker when the call suspended and Unit otherwise, and execute fetches a region from the server
 * through CouponRepository.
 */
package app.data.flows;

import be.evvaria.meridianbet.core.room.model.TicketModel;

import java.util.UUID;

import remote.RemoteDataSource;
import app.database.SqlQueryFunction;
import database.StringKeyedQuery;
import app.database.TicketDatabaseHolder;
import app.database.TicketItemsQuery;
import database.TicketModelTransaction;
import db.RoomRunner;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import resource.Success;

public final class TicketRepository {
   public final app.data.TicketRepository storage;
   public final RemoteDataSource eventBus;

   public TicketRepository(app.data.TicketRepository storage, RemoteDataSource eventBus) {
      this.storage = storage;
      this.eventBus = eventBus;
   }

   /**
    * Static, so it takes the repository explicitly; each call emits a newly generated random UUID
    * string as the session id.
    */
   public static void emitRandomSessionId(TicketRepository repository, ContinuationImpl continuation) {
      String sessionId = UUID.randomUUID().toString();
      repository.storage.ticketItemState.emit(new Success(sessionId, 2), continuation);
   }

   /** Loads one region of an event's sport from the server. */
   public final Object execute(be.evvaria.meridianbet.core.usecase.model.GetRegionValue value, kotlin.coroutines.Continuation<? super resource.Resource<? extends com.google.gson.JsonElement>> continuation) {
      // A new CouponRepository is built on each call around the API from AppComponent.mainApi().
      // Its result, a Resource of JsonElement or the suspension marker, is returned unchanged.
      return new repository.CouponRepository(app.di.AppComponent.mainApi()).fetchRegion(value, continuation);
   }

   public final Unit emitSelectedId(String id, ContinuationImpl continuation) {
      this.storage.selectionState.emit(new Success(id, 2), continuation);
      return Unit.INSTANCE;
   }

   public final Object clearTickets(ContinuationImpl continuation) {
      Object result = RoomRunner.execute(this.storage.dao.database, false, true, new SqlQueryFunction(9), continuation);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   /**
    * Uses the holder-taking SqlQueryFunction constructor rather than the numeric one in
    * clearTickets; the loaded TicketModel reaches the caller through the continuation.
    */
   public final Object loadTickets(kotlin.coroutines.Continuation<? super TicketModel> continuation) {
      TicketDatabaseHolder holder = storage.dao;
      return RoomRunner.execute(holder.database, true, false, new SqlQueryFunction(holder), (kotlin.coroutines.Continuation) continuation);
   }

   public final Object loadTicketsFor(String id, kotlin.coroutines.Continuation<? super java.util.List> continuation) {
      TicketDatabaseHolder holder = this.storage.dao;
      // Same query class as clearTicketsFor, but built here with the holder and 5 instead of just
      // 7; the id is passed to both.
      return RoomRunner.execute(holder.database, true, false, new StringKeyedQuery(id, holder, 5), (kotlin.coroutines.Continuation) continuation);
   }

   public final Object loadTicketById(String id, kotlin.coroutines.Continuation<? super TicketModel> continuation) {
      TicketDatabaseHolder holder = this.storage.dao;
      return RoomRunner.execute(holder.database, true, false, new TicketItemsQuery(id, holder, 0), (kotlin.coroutines.Continuation) continuation);
   }

   public final Object clearTicketsFor(String id, ContinuationImpl continuation) {
      Object result = RoomRunner.execute(this.storage.dao.database, false, true, new StringKeyedQuery(id, 7), continuation);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public final Object saveTicket(TicketModel ticket, ContinuationImpl continuation) {
      Object result = this.storage.saveTicket(ticket, continuation);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public final Object updateTicket(TicketModel ticket, ContinuationImpl continuation) {
      TicketDatabaseHolder holder = storage.dao;
      // Runs through RoomRunner.transaction rather than execute. removeTicket builds the same
      // TicketModelTransaction with 2 in place of 0, and that number is the only difference
      // between the two methods.
      Object result = RoomRunner.transaction(holder.database, new TicketModelTransaction(holder, ticket, null, 0), continuation);
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
      return Unit.INSTANCE;
   }

   public final Object removeTicket(TicketModel ticket, ContinuationImpl continuation) {
      TicketDatabaseHolder holder = storage.dao;
      Object result = RoomRunner.transaction(holder.database, new TicketModelTransaction(holder, ticket, null, 2), continuation);
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
      return Unit.INSTANCE;
   }
}
