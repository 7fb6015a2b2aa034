package app.setup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/**
 * Continuation state of {@link BalanceRepository#updateSubscriptions}.
 */
public final class ContinuationSubscriptions extends ContinuationImpl {
 /**
  * Keeps the channels and subscriptions lists of updateSubscriptions between suspension points.
  */
 public ContinuationSubscriptions(BalanceRepository owner, ContinuationImpl completion) {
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
 
  public List channels;
  public List subscriptions;
}
