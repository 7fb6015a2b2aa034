package app.viewmodel2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The suspend lambda that pays out retail ticket {@code ticketId} with payout code {@code code}; the result goes to payoutLiveData. */
public final class TicketBetAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TicketViewModel viewModel;
    public final String ticketId;
    public final int code;
    public int label;

    public TicketBetAction(TicketViewModel ticketViewModel, String ticketId, int code, Continuation continuation) {
        super(2, continuation);
        this.viewModel = ticketViewModel;
        this.ticketId = ticketId;
        this.code = code;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TicketBetAction(this.viewModel, this.ticketId, this.code, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TicketBetAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (this.viewModel.payoutRetailTicket(this.ticketId, this.code, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
