/*
 * Pointer-input handler that does nothing: invoke returns Unit at once without touching the scope.
 */
package app.casino.tournaments;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

import kotlin.coroutines.Continuation;


public final class EmptyPointerInputHandler implements PointerInputEventHandler {
    /**
     * It holds no state, so one shared instance serves every caller.
     */
    public static final EmptyPointerInputHandler INSTANCE = new EmptyPointerInputHandler();

    // Handles no pointer input
    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
