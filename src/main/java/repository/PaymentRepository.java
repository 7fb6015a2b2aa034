package repository;

/** Repository of payments. */
public class PaymentRepository {
    public final payment.PaymentSource source;

    public PaymentRepository(payment.PaymentSource source) {
        this.source = source;
    }
}
