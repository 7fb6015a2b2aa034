package app.setup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of {@link AccountRepository#loadRoute}.
 */
public final class ContinuationRoute extends ContinuationImpl {
 /**
  * Holds only the result and the label for loadRoute between suspensions.
  */
 public ContinuationRoute(AccountRepository owner, ContinuationImpl completion) {
 super(completion);
 this.owner = owner;
}
@Override
public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Marks the call as a resumption of this continuation
    this.label |= Integer.MIN_VALUE;
    return owner.loadRoute(this);
}
 public final AccountRepository owner;
 public Object result;
 public int label;
 
}
