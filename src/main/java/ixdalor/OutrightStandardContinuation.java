/*
 * Keeps the state of a suspended SportsRepository.getStandardOutrightBySport call. Its fields hold
 * the request value, the lists ixdalor and items and an index, and this class never sets them.
 * When resumed, invokeSuspend stores the result, flags the state and calls
 * getStandardOutrightBySport again with null and itself.
 */
package ixdalor;

import be.evvaria.meridianbet.core.usecase.model.GetStandardOutrightBySportValue;

import sports.active.SportsRepository;

import java.util.List;

public final class OutrightStandardContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int state;
    public GetStandardOutrightBySportValue value;
    public List ixdalor;
    public List items;
    public int index;
    public Object result;
    public final SportsRepository owner;

    public OutrightStandardContinuation(SportsRepository sportsRepository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = sportsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended method
        this.state |= Integer.MIN_VALUE;
        return owner.getStandardOutrightBySport(null, this);
    }
}
