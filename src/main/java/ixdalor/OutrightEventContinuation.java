/*
 * Keeps the state of a suspended BetRepository.processOutrightEvents call. Besides result and
 * state, its public fields hold an event, an iterator, a count and an index, and none of them is
 * set in this class. On resumption, invokeSuspend stores the result, flags the state and calls
 * processOutrightEvents again with null and itself.
 */
package ixdalor;

import app.coroutines.BetRepository;

import be.evvaria.meridianbet.core.room.model.OutrightEventModel;

import java.util.Iterator;

public final class OutrightEventContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int state;
    public OutrightEventModel event;
    public Iterator iterator;
    public int count;
    public int index;
    public Object result;
    public final BetRepository owner;

    public OutrightEventContinuation(BetRepository betRepository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = betRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended method
        this.state |= Integer.MIN_VALUE;
        return owner.processOutrightEvents(null, this);
    }
}
