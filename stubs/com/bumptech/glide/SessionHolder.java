// Stand-in for the Oracle ODA chat SDK's renamed holder of the current chat session (whose user the
// stored conversation belongs to).
package com.bumptech.glide;

public final class SessionHolder {
    private static SessionHolder current;

    public final Session session;

    private SessionHolder(String userId) {
        this.session = new Session(userId);
    }

    /** Starts the session of userId; it is the current one from now on. */
    public static synchronized void start(String userId) {
        current = new SessionHolder(userId);
    }

    public static synchronized SessionHolder current() {
        return current;
    }

    public static final class Session {
        public final String userId;

        Session(String userId) {
            this.userId = userId;
        }
    }
}
