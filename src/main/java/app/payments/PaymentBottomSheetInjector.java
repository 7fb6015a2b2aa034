package app.payments;

/** Injector of the deposit-method sheet (PaymentBottomSheet); the fragment component implements it. It has no injected members. */
public interface PaymentBottomSheetInjector {
}
