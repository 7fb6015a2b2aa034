/*
 * Adapts a source flow so that each collect call wraps the downstream collector in a new
 * CountedCollector or OffsetCollector and lets the source emit into that wrapper. The kind, fixed
 * at construction, picks both the wrapper class and the mode number passed to it. Kinds 0 to 19
 * give a CountedCollector with mode kind + 10, and kinds 20 to 28 give an OffsetCollector with
 * mode kind - 20. Every other kind falls to an OffsetCollector with mode 9. The source's collect
 * result is reduced to either the coroutine suspension marker or Unit.
 */
package app.viewmodel2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Wraps the source flow's collector in a CountedCollector or OffsetCollector whose mode is picked by kind.
 */
public final class CountedOffsetFlow implements Flow {
    /**
     * Selects the wrapper and its mode in collect; values outside 0 to 28, negatives included, all
     * take the default branch.
     */
    public final int kind;
    /**
     * Upstream flow, collected once per collect call on this object, with the wrapper in place of
     * the caller's collector.
     */
    public final Flow source;

    /**
     * Stores both values as given; kind is not checked here, so an out-of-range kind only shows up
     * as the default branch at collect time.
     */
    public CountedOffsetFlow(Flow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Builds a new wrapper on every call, so two collections never share one wrapper instance. The
     * caller's continuation is passed straight to the source, so if the source suspends, this
     * method returns COROUTINE_SUSPENDED and completion arrives through that continuation.
     */
    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // For example, kind 3 reaches case 3 and builds CountedCollector(flowCollector, 13).
        switch (this.kind) {
            case 0: {
                Object result = source.collect(new CountedCollector(flowCollector, 10), continuation);
                // Any non-suspended result, whatever its value, is replaced by Unit.INSTANCE; only
                // the suspension marker is returned as is, so the caller can tell a finished
                // collection from a suspended one.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                Object result = source.collect(new CountedCollector(flowCollector, 11), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 2: {
                Object result = source.collect(new CountedCollector(flowCollector, 12), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 3: {
                Object result = source.collect(new CountedCollector(flowCollector, 13), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 4: {
                Object result = source.collect(new CountedCollector(flowCollector, 14), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 5: {
                // Each case repeats the same collect-and-return pattern, so changing the return
                // handling means editing every branch, default included.
                Object result = source.collect(new CountedCollector(flowCollector, 15), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 6: {
                Object result = source.collect(new CountedCollector(flowCollector, 16), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 7: {
                Object result = source.collect(new CountedCollector(flowCollector, 17), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 8: {
                Object result = source.collect(new CountedCollector(flowCollector, 18), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 9: {
                Object result = source.collect(new CountedCollector(flowCollector, 19), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 10: {
                Object result = source.collect(new CountedCollector(flowCollector, 20), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 11: {
                Object result = source.collect(new CountedCollector(flowCollector, 21), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 12: {
                Object result = source.collect(new CountedCollector(flowCollector, 22), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 13: {
                Object result = source.collect(new CountedCollector(flowCollector, 23), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 14: {
                Object result = source.collect(new CountedCollector(flowCollector, 24), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 15: {
                Object result = source.collect(new CountedCollector(flowCollector, 25), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 16: {
                Object result = source.collect(new CountedCollector(flowCollector, 26), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 17: {
                Object result = source.collect(new CountedCollector(flowCollector, 27), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 18: {
                Object result = source.collect(new CountedCollector(flowCollector, 28), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 19: {
                // Kind 19 is the last CountedCollector case and uses mode 29, the highest mode
                // this class passes.
                Object result = source.collect(new CountedCollector(flowCollector, 29), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 20: {
                // From kind 20 on, the wrapper switches to OffsetCollector and the mode restarts
                // at 0, so kind 20 gives mode 0 and kind 25 gives mode 5.
                Object result = source.collect(new OffsetCollector(flowCollector, 0), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 21: {
                Object result = source.collect(new OffsetCollector(flowCollector, 1), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 22: {
                Object result = source.collect(new OffsetCollector(flowCollector, 2), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 23: {
                Object result = source.collect(new OffsetCollector(flowCollector, 3), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 24: {
                Object result = source.collect(new OffsetCollector(flowCollector, 4), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 25: {
                Object result = source.collect(new OffsetCollector(flowCollector, 5), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 26: {
                Object result = source.collect(new OffsetCollector(flowCollector, 6), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 27: {
                Object result = source.collect(new OffsetCollector(flowCollector, 7), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 28: {
                // Kind 28 is the last explicit case and gives mode 8.
                Object result = source.collect(new OffsetCollector(flowCollector, 8), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                // Catches kind 29, negative kinds and any larger value, all mapped to
                // OffsetCollector mode 9, which makes kind 29 line up with the kind - 20 pattern.
                Object result = source.collect(new OffsetCollector(flowCollector, 9), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
