// Stand-in for the Oracle Responsys (PushIO) SDK's event dispatcher: hands each tracked event to its listeners.
package app.inappmessage;

import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher {
    public static final EventDispatcher instance = new EventDispatcher();
    public static final EventDispatcher sharedInstance = instance;

    public final CopyOnWriteArrayList<EventListener2> listeners = new CopyOnWriteArrayList<>();

    public void addListener(EventListener2 listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void register(EventListener2 listener) {
        addListener(listener);
    }

    public void dispatch(Event2 event) {
        for (EventListener2 listener : listeners) {
            listener.onEvent(event);
        }
    }
}
