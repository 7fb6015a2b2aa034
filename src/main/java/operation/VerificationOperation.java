package operation;

/** Verification operation over the verification and device repositories. */
public class VerificationOperation {
    public final repository.VerificationRepository verificationRepository;
    public final repository.DeviceRepository deviceRepository;
    public final int kind;

    public VerificationOperation(repository.VerificationRepository verificationRepository, repository.DeviceRepository deviceRepository, int kind) {
        this.verificationRepository = verificationRepository;
        this.deviceRepository = deviceRepository;
        this.kind = kind;
    }
}
