package local;

/** Local source of the event table; queries run on the given dispatcher. */
public class EventLocalSource {
    public final dao.EventDao dao;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public EventLocalSource(dao.EventDao dao, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.dao = dao;
        this.dispatcher = dispatcher;
    }
}
