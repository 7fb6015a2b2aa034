package session;

/** Handles the session: account, account sync and lookups. */
public class SessionHandler {
    public final app.setup.AccountRepository accountRepository;
    public final app.data.flows.AccountSyncManager accountSyncManager;
    public final usecase.LookupUseCase lookupUseCase;
    public final int kind;

    public SessionHandler(app.setup.AccountRepository accountRepository, app.data.flows.AccountSyncManager accountSyncManager, usecase.LookupUseCase lookupUseCase, int kind) {
        this.accountRepository = accountRepository;
        this.accountSyncManager = accountSyncManager;
        this.lookupUseCase = lookupUseCase;
        this.kind = kind;
    }
}
