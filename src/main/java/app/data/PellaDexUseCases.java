/*
 * Groups the PellaDex configuration DAO with the config, selection, session, oddsStore and ticket
 * stores. It offers clear as a suspending call that runs TaskRunner.runWithRetry over the session
 * store's flow with a RefreshQuery.
 */
package app.data;

import app.database.ConfigStore;
import app.database.InitialConfigurationDaoHolder;
import app.database.NavigationSource;
import app.database.RefreshQuery;
import app.database.SelectionStore;
import app.database.SessionStore;
import app.database.TicketStore;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import tasks.TaskRunner;

public final class PellaDexUseCases {
    public final InitialConfigurationDaoHolder pellaDexApi;
    public final ConfigStore configStore;
    public final SelectionStore selectionStore;
    public final SessionStore sessionStore;
    public final NavigationSource oddsStore;
    public final TicketStore ticketStore;
    /** The same initial-configuration DAO as pellaDexApi, under the name the start-up writer uses. */
    public final InitialConfigurationDaoHolder initialConfigDao;

    /**
     * All six dependencies are stored as given, without null checks, and pellaDexApi is also kept
     * as initialConfigDao.
     */
    public PellaDexUseCases(final InitialConfigurationDaoHolder pellaDexApi,
                               final ConfigStore configStore,
                               final SelectionStore selectionStore,
                               final SessionStore sessionStore,
                               final NavigationSource oddsStore,
                               final TicketStore ticketStore) {
        this.pellaDexApi = pellaDexApi;
        this.configStore = configStore;
        this.selectionStore = selectionStore;
        this.sessionStore = sessionStore;
        this.oddsStore = oddsStore;
        this.ticketStore = ticketStore;
        this.initialConfigDao = pellaDexApi;
    }

    /**
     * If runWithRetry returns COROUTINE_SUSPENDED, clear returns it unchanged, so the caller also
     * suspends and is resumed through $completion. Any other result is dropped and Unit is
     * returned, since the work then finished within this call.
     */
    public final Object clear(final kotlin.coroutines.Continuation<? super Unit> $completion) {
        final Object result = TaskRunner.runWithRetry(
                this.sessionStore.flow, false, true,
                new RefreshQuery(17),
                (kotlin.coroutines.Continuation) $completion
        );
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
