package app.setup;

import app.coroutines.BetRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/**
 * Continuation state of {@link BetRepository#loadItems}.
 */
public final class ContinuationItems extends ContinuationImpl {
 /**
  * Keeps the state of loadItems between suspensions; items and index survive each resumption.
  */
 public ContinuationItems(BetRepository owner, ContinuationImpl completion) {
 super(completion);
 this.owner = owner;
}
@Override
public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Marks the call as a resumption of this continuation
    this.label |= Integer.MIN_VALUE;
    return owner.loadItems(this);
}
 public final BetRepository owner;
 public Object result;
 public int label;

  public List items;
  public int index;
}
