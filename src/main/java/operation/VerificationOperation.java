package operation;

/** Verification operation over the account sync manager and the device repository. */
public class VerificationOperation {
    public final app.data.flows.AccountSyncManager accountSyncManager;
    public final repository.DeviceRepository deviceRepository;
    public final int kind;

    public VerificationOperation(app.data.flows.AccountSyncManager accountSyncManager, repository.DeviceRepository deviceRepository, int kind) {
        this.accountSyncManager = accountSyncManager;
        this.deviceRepository = deviceRepository;
        this.kind = kind;
    }
}
