package app.setup;

import app.coroutines.BetRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of {@link BetRepository#refreshData}.
 */
public final class ContinuationRefreshData extends ContinuationImpl {
 /**
  * Holds the state of refreshData across suspension points; it stores only the result and the
  * label.
  */
 public ContinuationRefreshData(BetRepository owner, ContinuationImpl completion) {
 super(completion);
 this.owner = owner;
}
@Override
public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Marks the call as a resumption of this continuation
    this.label |= Integer.MIN_VALUE;
    return owner.refreshData(this);
}
 public final BetRepository owner;
 public Object result;
 public int label;
 
}
