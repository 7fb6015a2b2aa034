/*
 * Links a PageScope's start and top to its parent's start and top, using the same 0.0f and 6
 * arguments the parent links in IndexedPlacementLambda use.
 */
package app.casino;

import app.coroutines2.AudioRecorder;
import app.constraints.PageScope;
import kotlin.Unit;
import app.store.CameraHolder;

import kotlin.jvm.functions.Function1;

public final class ResetLayoutLambda implements Function1 {
    /**
     * Holds no fields, so one shared instance serves every caller.
     */
    public static final ResetLayoutLambda INSTANCE = new ResetLayoutLambda();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PageScope container = (PageScope) obj;
        CameraHolder.linkTo(container.start, container.parent.start);
        AudioRecorder.linkTo(container.top, container.parent.top, 0.0f, 6);
        return Unit.INSTANCE;
    }
}
