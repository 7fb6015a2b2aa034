/*
 * Adapts a source flow so each collect call runs the source against a fresh OffsetCollector that
 * wraps the caller's collector. The kind chosen at construction sets the collector's mode: kinds 0
 * to 7 use kind + 10, and every other kind uses 18. Collection reports Unit when the source
 * finishes without suspending and passes the suspension marker through otherwise.
 */
package app.viewmodel2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Wraps the source flow's collector in an OffsetCollector whose mode is picked by kind.
 */
public final class IndexedOffsetFlow implements Flow {

    /**
     * Any kind outside 0 to 7, such as 8, -1 or 100, lands in the default branch with mode 18.
     */
    public final int kind;
    public final Flow source;

    public IndexedOffsetFlow(Flow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Kind 5, for example, builds OffsetCollector(flowCollector, 15).
        switch (this.kind) {
            case 0: {
                Object result = source.collect(new OffsetCollector(flowCollector, 10), continuation);
                // Only COROUTINE_SUSPENDED is returned as is; any other result becomes
                // Unit.INSTANCE, and if the source suspended, completion comes later through the
                // continuation.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                Object result = source.collect(new OffsetCollector(flowCollector, 11), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 2: {
                Object result = source.collect(new OffsetCollector(flowCollector, 12), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 3: {
                Object result = source.collect(new OffsetCollector(flowCollector, 13), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 4: {
                Object result = source.collect(new OffsetCollector(flowCollector, 14), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 5: {
                Object result = source.collect(new OffsetCollector(flowCollector, 15), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 6: {
                Object result = source.collect(new OffsetCollector(flowCollector, 16), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 7: {
                Object result = source.collect(new OffsetCollector(flowCollector, 17), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                // Mode 18 continues the kind + 10 sequence, so kind 8 gets the value an explicit
                // case 8 would give.
                Object result = source.collect(new OffsetCollector(flowCollector, 18), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
