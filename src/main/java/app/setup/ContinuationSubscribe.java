package app.setup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of {@link BalanceRepository#updateSubscriptions}.
 */
public final class ContinuationSubscribe extends ContinuationImpl {
 /**
  * A second state object for updateSubscriptions, holding only the result and the label.
  */
 public ContinuationSubscribe(BalanceRepository owner, ContinuationImpl completion) {
 super(completion);
 this.owner = owner;
}
@Override
public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Marks the call as a resumption of this continuation
    this.label |= Integer.MIN_VALUE;
    return owner.updateSubscriptions(this);
}
 public final BalanceRepository owner;
 public Object result;
 public int label;
 
}
