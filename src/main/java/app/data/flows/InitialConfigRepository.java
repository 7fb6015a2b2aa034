/*
 * Reads and writes initial-configuration and navigation data through DAOs held by
 * PellaDexUseCases. loadInitialConfiguration runs its query with RoomRunner.executeBlocking and
 * returns the model on the calling thread. The other methods pass a continuation to
 * RoomRunner.execute and may return the suspension marker.
 */
package app.data.flows;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;

import java.util.List;

import api.RemoteConfigStore;
import app.data.PellaDexUseCases;
import app.database.InitialConfigurationDaoHolder;
import app.database.NavigationQuery;
import app.database.NavigationSource;
import app.database.SessionStore;
import db.RoomRunner;
import app.events.ui.ActionHandler;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.shared.DaoInsertLambda;

public final class InitialConfigRepository {
   public final RemoteConfigStore configStore;
   public final PellaDexUseCases cacheHub;

   public InitialConfigRepository(RemoteConfigStore configStore, PellaDexUseCases cacheHub) {
      this.configStore = configStore;
      this.cacheHub = cacheHub;
   }

   public final InitialConfigurationModel loadInitialConfiguration() {
      InitialConfigurationDaoHolder holder = this.cacheHub.pellaDexApi;
      return (InitialConfigurationModel)RoomRunner.executeBlocking(holder.database, true, false, new ActionHandler(holder, 6));
   }

   /**
    * Goes to the session store's database, not the configuration DAO that loadInitialConfiguration
    * reads.
    */
   public final Object clearConfiguration(ContinuationImpl continuation) {
      SessionStore holder = cacheHub.sessionStore;
      return RoomRunner.execute(holder.database, true, false, new ActionHandler(holder, 7), continuation);
   }

   public final Object refreshConfiguration(ContinuationImpl continuation) {
      NavigationSource navigationSource = cacheHub.oddsStore;
      return RoomRunner.execute(navigationSource.database, true, false, new NavigationQuery(navigationSource, 5), continuation);
   }

   /**
    * Inserts the list through DaoInsertLambda with the write flags (false, true). The suspension
    * marker is passed up, and any finished result becomes Unit.
    */
   public final Object saveConfigurationList(List configurations, ContinuationImpl continuation) {
      NavigationSource source = cacheHub.oddsStore;
      Object result = RoomRunner.execute(source.database, false, true, new DaoInsertLambda(26, source, configurations), continuation);
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
      return Unit.INSTANCE;
   }
}
