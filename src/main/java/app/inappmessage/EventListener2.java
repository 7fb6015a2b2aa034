/*
 * Callback that receives each dispatched Event2.
 */
package app.inappmessage;

public interface EventListener2 {
    public abstract void onEvent(Event2 event);
}
