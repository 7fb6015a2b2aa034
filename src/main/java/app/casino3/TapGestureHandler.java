/*
 * Pointer-input handler that runs a b0_2 detector over the pointer scope. It wires the two stored
 * actions into a CallbackPairLambda of kind 0, so the first runs on a negative delta and the
 * second on a positive one.
 */
package app.casino3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

import e60.j_2;

import kotlin.coroutines.Continuation;

import v0.b0_2;
import v0.e0_2;
import v0.z_2;

import z2.t_2;

public final class TapGestureHandler implements PointerInputEventHandler {
    public final kotlin.jvm.functions.Function0 onRelease;
    public final kotlin.jvm.functions.Function0 onTap;

    public TapGestureHandler(kotlin.jvm.functions.Function0 onTap, kotlin.jvm.functions.Function0 onRelease) {
        this.onTap = onTap;
        this.onRelease = onRelease;
    }

    @Override
    public final Object invoke(t_2 scope, Continuation continuation) {
        float dragThreshold = e0_2.a;
        b0_2 detector = new b0_2(v0.f_2.h, new CallbackPairLambda(this.onTap, this.onRelease, 0, (byte) 0), z_2.h, z_2.i, null);
        Object result = j_2.g(scope, detector, continuation);
        f00.a_2 coroutineSingletons = f00.a_2.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // Any result other than the suspension marker is replaced by Unit, so callers see either
        // the marker or Unit.
        if (result != coroutineSingletons) {
            result = unit;
        }
        return result == coroutineSingletons ? result : unit;
    }
}
