package app.store;

/** The parent of an {@link AbstractHolder}: it carries the service the holder's base is bound to. */
public class ServiceHub {
    public final Object service;

    public ServiceHub(Object service) {
        this.service = service;
    }
}
