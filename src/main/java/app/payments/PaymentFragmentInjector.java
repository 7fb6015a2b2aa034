package app.payments;

/** Injector of the payment form (PaymentFragment); the fragment component implements it. It has no injected members. */
public interface PaymentFragmentInjector {
}
