/*
 * Keeps the state of a suspended RegionsRepository.getStandardRegions call. Its public fields hold
 * the request value, three lists, an iterator and two counters, and none of them is set in this
 * class. On resumption, invokeSuspend saves the result, flags the state and re-enters
 * getStandardRegions, passing null and this continuation.
 */
package ixdalor;

import be.evvaria.meridianbet.core.usecase.model.GetStandardRegionsValue;

import sports.active.RegionsRepository;

import java.util.Iterator;
import java.util.List;

public final class OutrightRegionsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int count;
    public Object result;
    public int state;
    public GetStandardRegionsValue value;
    public List regions;
    public List sports;
    public List items;
    public Iterator iterator;
    public int index;
    public final RegionsRepository owner;

    public OutrightRegionsContinuation(RegionsRepository regionsRepository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = regionsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended method
        this.state |= Integer.MIN_VALUE;
        return owner.getStandardRegions(null, this);
    }
}
