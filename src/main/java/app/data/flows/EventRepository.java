/*
 * Gives coroutine callers access to the event Room database and the event store behind it. Reads
 * and deletes build a query object and hand it, with the caller's continuation, to
 * RoomRunner.execute. Reads pass the flags (true, false) and writes pass (false, true). Saves
 * delegate to app.data.EventRepository and return either the suspension marker, so the caller
 * suspends, or Unit once they are done.
 */
package app.data.flows;

import be.evvaria.meridianbet.core.room.model.EventFeaturedModelKt;
import be.evvaria.meridianbet.core.room.model.EventModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import api.FeaturedStore;
import database.DeleteByIdsQuery;
import database.EventDatabase;
import database.EventDatabaseHolder;
import database.EventsByCategoryQuery;
import app.database.RefreshQuery;
import database.SpecialEventsQuery;
import db.RoomRunner;
import db.SqlPlaceholders;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import resource.Success;

public final class EventRepository {
   public final app.data.EventRepository eventStore;
   public final FeaturedStore featuredStore;

   public EventRepository(app.data.EventRepository eventStore, FeaturedStore featuredStore) {
      this.eventStore = eventStore;
      this.featuredStore = featuredStore;
   }

   /**
    * Builds a DELETE with an IN list whose placeholders SqlPlaceholders appends from ids.size().
    * The id values never enter the SQL text; they travel inside DeleteByIdsQuery instead.
    */
   public final Object deleteEventsByIds(ArrayList ids, ContinuationImpl continuation) {
      EventDatabase eventDb = (EventDatabase) this.eventStore.database;
      StringBuilder query = new StringBuilder();
      query.append("DELETE FROM event where id in (");
      SqlPlaceholders.appendPlaceholders(ids.size(), query);
      String sql = query.append(")").toString();
      return RoomRunner.execute(eventDb.roomDatabase, false, true, new DeleteByIdsQuery(2, sql, ids), continuation);
   }

   public final Object deleteAllEvents(ContinuationImpl continuation) {
      EventDatabase eventDb = (EventDatabase) eventStore.database;
      return RoomRunner.execute(eventDb.roomDatabase, false, true, new RefreshQuery(7), continuation);
   }

   public final Object loadEventsByCategory(long categoryId, ContinuationImpl continuation) {
      EventDatabaseHolder holder = this.eventStore.database;
      // Special negative ids are served by their own queries.
      if (categoryId == -2000L) {
         EventDatabase eventDb = (EventDatabase) holder;
         return RoomRunner.execute(eventDb.roomDatabase, true, false, new SpecialEventsQuery(eventDb, 0), continuation);
      } else if (categoryId != -1999L && categoryId != -1998L) {
         EventDatabase eventDb = (EventDatabase) holder;
         return RoomRunner.execute(eventDb.roomDatabase, true, false, new EventsByCategoryQuery(categoryId, eventDb, 2), continuation);
      } else {
         EventDatabase featuredDb = (EventDatabase) holder;
         return RoomRunner.execute(featuredDb.roomDatabase, true, false, new SpecialEventsQuery(featuredDb, 7), continuation);
      }
   }

   public final Object loadAllEvents(ContinuationImpl continuation) {
      EventDatabase eventDb = (EventDatabase) eventStore.database;
      return RoomRunner.execute(eventDb.roomDatabase, true, false, new RefreshQuery(8), continuation);
   }

   public final Object saveEvents(List events, ContinuationImpl continuation) {
      Object result = this.eventStore.saveEvents(events, continuation);
      // A suspended delegate yields COROUTINE_SUSPENDED, which must be passed up unchanged; any
      // other return value is dropped in favour of Unit.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public final Object saveFeaturedEvents(List events, ContinuationImpl continuation) {
      Iterable iterable = (Iterable) events;
      // collectionSizeOrDefault presizes the list to the input's size when it is a Collection,
      // otherwise to 10.
      ArrayList featured = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      // Each element is cast to EventModel, so an element of another type fails with
      // ClassCastException; the featured list keeps the input order.
      for (EventModel event : (Iterable<EventModel>) iterable) {
         featured.add(EventFeaturedModelKt.mapToFeatured(event));
      }

      Object result = this.eventStore.insertFeaturedEvents(featured, continuation);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public final Unit emitEventId(Long eventId, ContinuationImpl continuation) {
      // The id, which may be null, is wrapped in Success before it is emitted to the store's scope
      // flow.
      this.eventStore.scope.emit(new Success(eventId, 2), continuation);
      return Unit.INSTANCE;
   }
}
