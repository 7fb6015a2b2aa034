package base;

/** Base of app.store.AbstractHolder: a component bound to the service its hub hands in. */
public abstract class HostedComponent {
    public final Object service;

    public HostedComponent(Object service) {
        this.service = service;
    }
}
