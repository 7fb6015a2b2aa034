package session;

import android.app.Application;

/** Holds the application the session-scoped objects of the DI graph (app.di.AppComponent) are built around. */
public class SessionHolder {
    public final Application application;

    public SessionHolder(Application application) {
        this.application = application;
    }
}
