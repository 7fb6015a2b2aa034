/*
 * Applies one anchor setup, picked by kind, to the PageScope given to invoke. Start and end
 * anchors are joined through CameraHolder.linkTo, and top and bottom anchors through
 * AudioRecorder.linkTo, each targeting either an anchor of params or one of the scope's parent.
 * Kinds 15 and 16 also apply a SpreadEvent after linking. Many kinds share an identical setup, so
 * several kind values lead to the same links.
 */
package app.casino;

import app.coroutines2.AudioRecorder;
import app.constraints.LayoutParams;
import app.constraints.PageScope;
import app.constraints.SpreadEvent;
import kotlin.Unit;
import app.store.CameraHolder;

import kotlin.jvm.functions.Function1;

public final class IndexedPlacementLambda implements Function1 {
    /**
     * Fixed at construction. Values outside 0 to 28 use the default branch, which matches kinds 2,
     * 3 and 6 to 9.
     */
    public final int kind;
    /**
     * Source of the other element's anchors. Every kind reads at least one anchor from it.
     */
    public final LayoutParams params;

    public IndexedPlacementLambda(LayoutParams params, int kind) {
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final Object invoke(Object value) {
        // Each kind links the scope's anchors to the parent or to the given params in its own way.
        switch (kind) {
            // Kind 0 links the scope's end to params.end and its bottom to params.bottom.
            case 0: {
                // The value must be a PageScope or the cast throws ClassCastException. A null
                // value fails in every kind, since each one reads a field of it.
                PageScope container = (PageScope) value;
                CameraHolder.linkTo(container.end, params.end);
                AudioRecorder.linkTo(container.bottom, params.bottom, 0.0f, 6);
                return Unit.INSTANCE;
            }
            // Kind 1 links start to params.start and bottom to params.bottom, the same setup as
            // kind 4.
            case 1: {
                PageScope container = (PageScope) value;
                CameraHolder.linkTo(container.start, params.start);
                AudioRecorder.linkTo(container.bottom, params.bottom, 0.0f, 6);
                return Unit.INSTANCE;
            }
            // Kinds 2 and 3 link only start to params.end and set no top or bottom link here.
            case 2:
                CameraHolder.linkTo(((PageScope) value).start, params.end);
                return Unit.INSTANCE;
            case 3:
                CameraHolder.linkTo(((PageScope) value).start, params.end);
                return Unit.INSTANCE;
            // Kind 4 is the same setup as kind 1.
            case 4: {
                PageScope container = (PageScope) value;
                CameraHolder.linkTo(container.start, params.start);
                AudioRecorder.linkTo(container.bottom, params.bottom, 0.0f, 6);
                return Unit.INSTANCE;
            }
            // Kind 5 links start to params.end and ties bottom, then top, to the parent. Kinds 25,
            // 26 and 28 repeat this.
            case 5: {
                PageScope container = (PageScope) value;
                CameraHolder.linkTo(container.start, params.end);
                AudioRecorder.linkTo(container.bottom, container.parent.bottom, 0.0f, 6);
                AudioRecorder.linkTo(container.top, container.parent.top, 0.0f, 6);
                return Unit.INSTANCE;
            }
            // Kinds 6 to 9 repeat kind 2.
            case 6:
                CameraHolder.linkTo(((PageScope) value).start, params.end);
                return Unit.INSTANCE;
            case 7:
                CameraHolder.linkTo(((PageScope) value).start, params.end);
                return Unit.INSTANCE;
            case 8:
                CameraHolder.linkTo(((PageScope) value).start, params.end);
                return Unit.INSTANCE;
            case 9:
                CameraHolder.linkTo(((PageScope) value).start, params.end);
                return Unit.INSTANCE;
            // Kind 10 links the same anchors as kind 5 but ties top before bottom. Kinds 11 and 22
            // repeat it.
            case 10: {
                PageScope container = (PageScope) value;
                CameraHolder.linkTo(container.start, params.end);
                AudioRecorder.linkTo(container.top, container.parent.top, 0.0f, 6);
                AudioRecorder.linkTo(container.bottom, container.parent.bottom, 0.0f, 6);
                return Unit.INSTANCE;
            }
            case 11: {
                PageScope container = (PageScope) value;
                CameraHolder.linkTo(container.start, params.end);
                AudioRecorder.linkTo(container.top, container.parent.top, 0.0f, 6);
                AudioRecorder.linkTo(container.bottom, container.parent.bottom, 0.0f, 6);
                return Unit.INSTANCE;
            }
            // Kind 12 ties only the top to the parent after linking start to params.end.
            case 12: {
                PageScope container = (PageScope) value;
                CameraHolder.linkTo(container.start, params.end);
                AudioRecorder.linkTo(container.top, container.parent.top, 0.0f, 6);
                return Unit.INSTANCE;
            }
            // Kind 13 ties only the bottom to the parent after linking start to params.end.
            case 13: {
                PageScope container = (PageScope) value;
                CameraHolder.linkTo(container.start, params.end);
                AudioRecorder.linkTo(container.bottom, container.parent.bottom, 0.0f, 6);
                return Unit.INSTANCE;
            }
            // Kind 14 links start to the parent's start and bottom to params.top.
            case 14: {
                PageScope container = (PageScope) value;
                CameraHolder.linkTo(container.start, container.parent.start);
                AudioRecorder.linkTo(container.bottom, params.top, 0.0f, 6);
                return Unit.INSTANCE;
            }
            // Kind 15 spans from the parent's top to params.top at the parent's start, then
            // applies a SpreadEvent tagged "spread" once all links are in place.
            case 15: {
                PageScope container = (PageScope) value;
                CameraHolder.linkTo(container.start, container.parent.start);
                AudioRecorder.linkTo(container.top, container.parent.top, 0.0f, 6);
                AudioRecorder.linkTo(container.bottom, params.top, 0.0f, 6);
                container.applyEvent(new SpreadEvent("spread"));
                return Unit.INSTANCE;
            }
            // Kind 16 spans from params.bottom to the parent's bottom at the parent's start and
            // applies the same "spread" event last.
            case 16: {
                PageScope container = (PageScope) value;
                CameraHolder.linkTo(container.start, container.parent.start);
                AudioRecorder.linkTo(container.bottom, container.parent.bottom, 0.0f, 6);
                AudioRecorder.linkTo(container.top, params.bottom, 0.0f, 6);
                container.applyEvent(new SpreadEvent("spread"));
                return Unit.INSTANCE;
            }
            // Kind 17 is the only kind that passes 30 and 4 to AudioRecorder.linkTo instead of
            // 0.0f and 6, and it links both start and end to the parent.
            case 17: {
                PageScope container = (PageScope) value;
                AudioRecorder.linkTo(container.top, params.top, 30, 4);
                CameraHolder.linkTo(container.end, container.parent.end);
                CameraHolder.linkTo(container.start, container.parent.start);
                return Unit.INSTANCE;
            }
            // Kinds 18 to 20 link end to params.start and tie bottom, then top, to the parent.
            case 18: {
                PageScope container = (PageScope) value;
                CameraHolder.linkTo(container.end, params.start);
                AudioRecorder.linkTo(container.bottom, container.parent.bottom, 0.0f, 6);
                AudioRecorder.linkTo(container.top, container.parent.top, 0.0f, 6);
                return Unit.INSTANCE;
            }
            case 19: {
                PageScope container = (PageScope) value;
                CameraHolder.linkTo(container.end, params.start);
                AudioRecorder.linkTo(container.bottom, container.parent.bottom, 0.0f, 6);
                AudioRecorder.linkTo(container.top, container.parent.top, 0.0f, 6);
                return Unit.INSTANCE;
            }
            case 20: {
                PageScope container = (PageScope) value;
                CameraHolder.linkTo(container.end, params.start);
                AudioRecorder.linkTo(container.bottom, container.parent.bottom, 0.0f, 6);
                AudioRecorder.linkTo(container.top, container.parent.top, 0.0f, 6);
                return Unit.INSTANCE;
            }
            // Kind 21 links start and end to the parent's start and end, and bottom to params.top.
            case 21: {
                PageScope container = (PageScope) value;
                CameraHolder.linkTo(container.start, container.parent.start);
                CameraHolder.linkTo(container.end, container.parent.end);
                AudioRecorder.linkTo(container.bottom, params.top, 0.0f, 6);
                return Unit.INSTANCE;
            }
            // Kind 22 repeats kind 10.
            case 22: {
                PageScope container = (PageScope) value;
                CameraHolder.linkTo(container.start, params.end);
                AudioRecorder.linkTo(container.top, container.parent.top, 0.0f, 6);
                AudioRecorder.linkTo(container.bottom, container.parent.bottom, 0.0f, 6);
                return Unit.INSTANCE;
            }
            // Kind 23 links top to params.bottom and start to the parent's start.
            case 23: {
                PageScope container = (PageScope) value;
                AudioRecorder.linkTo(container.top, params.bottom, 0.0f, 6);
                CameraHolder.linkTo(container.start, container.parent.start);
                return Unit.INSTANCE;
            }
            // Kind 24 matches params' start and end and links bottom to params.top.
            case 24: {
                PageScope container = (PageScope) value;
                AudioRecorder.linkTo(container.bottom, params.top, 0.0f, 6);
                CameraHolder.linkTo(container.start, params.start);
                CameraHolder.linkTo(container.end, params.end);
                return Unit.INSTANCE;
            }
            // Kinds 25 and 26 repeat kind 5.
            case 25: {
                PageScope container = (PageScope) value;
                CameraHolder.linkTo(container.start, params.end);
                AudioRecorder.linkTo(container.bottom, container.parent.bottom, 0.0f, 6);
                AudioRecorder.linkTo(container.top, container.parent.top, 0.0f, 6);
                return Unit.INSTANCE;
            }
            case 26: {
                PageScope container = (PageScope) value;
                CameraHolder.linkTo(container.start, params.end);
                AudioRecorder.linkTo(container.bottom, container.parent.bottom, 0.0f, 6);
                AudioRecorder.linkTo(container.top, container.parent.top, 0.0f, 6);
                return Unit.INSTANCE;
            }
            // Kind 27 differs from ResetLayoutLambda only in linking start to params.start rather
            // than the parent's start.
            case 27: {
                PageScope container = (PageScope) value;
                CameraHolder.linkTo(container.start, params.start);
                AudioRecorder.linkTo(container.top, container.parent.top, 0.0f, 6);
                return Unit.INSTANCE;
            }
            // Kind 28 repeats kind 5.
            case 28: {
                PageScope container = (PageScope) value;
                CameraHolder.linkTo(container.start, params.end);
                AudioRecorder.linkTo(container.bottom, container.parent.bottom, 0.0f, 6);
                AudioRecorder.linkTo(container.top, container.parent.top, 0.0f, 6);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 28, negative ones included, links only start to params.end.
            default:
                CameraHolder.linkTo(((PageScope) value).start, params.end);
                return Unit.INSTANCE;
        }
    }
}
