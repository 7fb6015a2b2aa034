package app.setup;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of {@link AppInitializer#initialize}.
 */
public final class ContinuationConfig extends ContinuationImpl {
 /**
  * Keeps the configuration loaded by initialize so that it is available after a resume.
  */
 public ContinuationConfig(AppInitializer owner, ContinuationImpl completion) {
 super(completion);
 this.owner = owner;
}
@Override
public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Marks the call as a resumption of this continuation
    this.label |= Integer.MIN_VALUE;
    return owner.initialize(this);
}
 public final AppInitializer owner;
 public Object result;
 public int label;
 
  public InitialConfigurationModel config;
}
