package app.casino.tournaments;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import d00.c0_2;

import kotlin.coroutines.Continuation;

import z2.t_2;

/**
 * Stateless singleton pointer handler whose invoke consumes no events, so the element takes no
 * pointer input.
 */
public final class EmptyPointerInputHandler implements PointerInputEventHandler {
    public static final EmptyPointerInputHandler INSTANCE = new EmptyPointerInputHandler();

    // Handles no pointer input
    @Override
    public final Object invoke(t_2 scope, Continuation continuation) {
        return c0_2.a;
    }
}
