package payment.flow;

import app.data.flows.DetailsLoader;
import app.payment.PaymentMethodsKt;

import be.evvaria.meridianbet.core.usecase.model.PostPaymentValue;

import kotlin.coroutines.Continuation;

/** Posts payments through the payment-method loader the graph (app.di.AppComponent2) hands in. */
public class PaymentService {
    public final DetailsLoader methods;

    public PaymentService(DetailsLoader methods) {
        this.methods = methods;
    }

    /** Suspends: posts the payment [value] (a deposit method's to the payment host); gives its Resource. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final Object postPayment(PostPaymentValue value, Continuation continuation) {
        return PaymentMethodsKt.postPayment(methods, null, value, continuation);
    }
}
