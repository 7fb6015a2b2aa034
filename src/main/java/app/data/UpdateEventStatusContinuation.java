package app.data;

import coroutines.ContinuationBase;

/**
 * Continuation for EventRepository.updateEventStatus; it holds the repository, a state word and
 * the value it resumed with.
 */
public final class UpdateEventStatusContinuation extends ContinuationBase {
    public final EventRepository source;
    public int state;
    public Object result;

    public UpdateEventStatusContinuation(final EventRepository source, final ContinuationBase $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // The call is made again with id zero and status zero; only the top bit of state is set.
        this.state |= Integer.MIN_VALUE;
        return this.source.updateEventStatus(0L, 0, this);
    }
}
