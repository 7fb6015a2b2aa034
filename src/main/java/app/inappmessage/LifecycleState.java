/*
 * Five lifecycle states. The order of declaration fixes each constant's ordinal.
 */
package app.inappmessage;

public enum LifecycleState {
    CREATED,
    STARTED,
    RESUMED,
    STOPPED,
    PAUSED;

    LifecycleState() {
    }
}
