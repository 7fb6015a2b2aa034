package session;

/** Handles the session: account, verification and lookups. */
public class SessionHandler {
    public final app.setup.AccountRepository accountRepository;
    public final repository.VerificationRepository verificationRepository;
    public final usecase.LookupUseCase lookupUseCase;
    public final int kind;

    public SessionHandler(app.setup.AccountRepository accountRepository, repository.VerificationRepository verificationRepository, usecase.LookupUseCase lookupUseCase, int kind) {
        this.accountRepository = accountRepository;
        this.verificationRepository = verificationRepository;
        this.lookupUseCase = lookupUseCase;
        this.kind = kind;
    }
}
