/*
 * Carries the local state of Analytics.loadNavigationItems across suspension points. invokeSuspend
 * stores the resumed value in result and calls loadNavigationItems again with this object, so it
 * can resume from the saved label, items, index, item, iterator and remaining fields.
 */
package app.setup;

import app.account.Analytics;

import be.evvaria.meridianbet.core.room.model.NavigationItemModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

/**
 * Continuation state of {@link Analytics#loadNavigationItems}.
 */
public final class ContinuationNavigation extends ContinuationImpl {
 public ContinuationNavigation(Analytics owner, ContinuationImpl completion) {
 super(completion);
 this.owner = owner;
}
@Override
public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Marks the call as a resumption of this continuation
    this.label |= Integer.MIN_VALUE;
    return owner.loadNavigationItems(this);
}
 public final Analytics owner;
 public Object result;
 public int label;
 
  public List items;
  public int index;
  public NavigationItemModel item;
  public Iterator iterator;
  public List remaining;
}
