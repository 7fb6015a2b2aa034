package session;

import android.app.Application;

/** Holds the application the session-scoped objects of the DI graph (app.di.AppComponent) are built around. */
public class SessionHolder {
    public final Application application;
    /** The chat SDK's holder of the current chat controller (registry.ControllerHolder), once a chat is open. */
    public Object controllerHolder;

    public SessionHolder(Application application) {
        this.application = application;
    }
}
