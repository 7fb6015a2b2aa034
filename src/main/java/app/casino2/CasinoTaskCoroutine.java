package app.casino2;

import app.data.PellaDexRepository;
import be.evvaria.meridianbet.core.modelui.PellaDexUI;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine body of the bet builder: kind 2 republishes the repository's selections with the given total price and item count. */
public final class CasinoTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final Object value;
    public final int count;
    public final int kind;

    public CasinoTaskCoroutine(Object owner, Object value, int count, Continuation continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.value = value;
        this.count = count;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CasinoTaskCoroutine(owner, value, count, continuation, kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CasinoTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Double totalPrice = (Double) value;
        ((PellaDexRepository) owner).submitSelections(new PellaDexUI(totalPrice != null ? totalPrice : 0.0d, count, new ArrayList<>()));
        return Unit.INSTANCE;
    }
}
