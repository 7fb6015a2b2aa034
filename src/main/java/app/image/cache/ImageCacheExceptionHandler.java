/*
 * Coroutine context element that acts as the exception handler for an AuthDialog owner;
 * handleException only reads the owner's class and keeps nothing from the Throwable.
 */
package app.image.cache;

import coroutines.ExceptionHandlerKey;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ImageCacheExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final AuthDialog owner;

    public ImageCacheExceptionHandler(AuthDialog owner) {
        // The key is what lets a coroutine context look this element up as its exception handler.
        super(ExceptionHandlerKey.INSTANCE);
        this.owner = owner;
    }

    // Exceptions are swallowed.
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        owner.getClass();
    }
}
