package manager;

import android.app.Application;

import scope.AppScope;
import session.SessionHandler;

/** Keeps the app state for the application: its session handler and the app-wide scope; the last one built is {@link #instance}. */
public class AppStateManager {
    public static AppStateManager instance;

    public final Application application;
    public final SessionHandler sessionHandler;
    public final AppScope appScope;

    public AppStateManager(Application application, SessionHandler sessionHandler, AppScope appScope) {
        this.application = application;
        this.sessionHandler = sessionHandler;
        this.appScope = appScope;
        instance = this;
    }
}
