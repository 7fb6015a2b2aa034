package app.jackpot;

/** The lock under which SocketManager refreshes the access token, so racing callers refresh it once. */
public final class TokenRefreshLock {
    public static final TokenRefreshLock instance = new TokenRefreshLock();

    private TokenRefreshLock() {}
}
