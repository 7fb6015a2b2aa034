/*
 * Carries the state of AuthDialog.execute across suspension: the entry, cache, request source and
 * target, and bitmap fields hold its working values. On resume it records the result, sets the
 * sign bit of labelBits and calls execute again with itself as the continuation.
 */
package app.image.cache;

import android.graphics.Bitmap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import request.RequestSource;
import request.RequestTarget;

public final class ImageLoadContinuation extends ContinuationImpl {
    public Object result;

    public ImageEntry entry;

    public AuthDialog cache;

    public RequestSource source;

    public RequestTarget target;

    public Bitmap bitmap;

    public int labelBits;

    public final AuthDialog owner;

    public ImageLoadContinuation(AuthDialog thisRef, ContinuationImpl completion) {
        super(completion);
        this.owner = thisRef;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return AuthDialog.execute(this.owner, null, 0, this);
    }
}
