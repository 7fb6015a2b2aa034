package api;

import android.content.Context;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Gets the 401 answers of the main, casino and tournament clients. New credentials need a new
 * login through the session, so the request is not retried and the 401 reaches the caller.
 */
public final class SessionAuthenticator implements Authenticator {
    private final Context context;
    private final javax.inject.Provider<?> sessionHandler;

    public SessionAuthenticator(Context context, javax.inject.Provider<?> sessionHandler) {
        this.context = context;
        this.sessionHandler = sessionHandler;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        return null;
    }
}
