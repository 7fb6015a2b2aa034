/*
 * Base component that passes the hub's service to its superclass and keeps the hub itself.
 */
package app.store;

public abstract class AbstractHolder extends base.HostedComponent {
  public final ServiceHub parent;

  public AbstractHolder(ServiceHub parent) {
    super(parent.service);
    this.parent = parent;
  }
}
