package app.setup;

import resource.Resource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of {@link AuthRepository#loadRegisterConfiguration}.
 */
public final class ContinuationData extends ContinuationImpl {
 /**
  * Keeps the loaded resource of loadRegisterConfiguration between suspensions.
  */
 public ContinuationData(AuthRepository owner, ContinuationImpl completion) {
 super(completion);
 this.owner = owner;
}
@Override
public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Marks the call as a resumption of this continuation
    this.label |= Integer.MIN_VALUE;
    return owner.loadRegisterConfiguration(this);
}
 public final AuthRepository owner;
 public Object result;
 public int label;
 
  public Resource data;
}
