package app.setup;

import app.coroutines.BetRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of {@link BetRepository#refreshData}.
 */
public final class ContinuationRefreshDataAlt extends ContinuationImpl {
 /**
  * A second state object for refreshData, holding only the result and the label between
  * suspensions.
  */
 public ContinuationRefreshDataAlt(BetRepository owner, ContinuationImpl completion) {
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
