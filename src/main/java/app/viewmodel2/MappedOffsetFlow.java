/*
 * Adapts a source flow so that each collect call runs the source against a new MappedCollector or
 * CountedCollector wrapping the caller's collector. The kind fixed at construction picks both the
 * wrapper class and its mode. Kinds 0 to 17 give MappedCollector with mode kind + 9, and kinds 18
 * and 19 give MappedCollector with mode kind + 10. Kinds 20 to 28 give CountedCollector with mode
 * kind - 20, and any other kind gives CountedCollector mode 9. The source's collect result becomes
 * Unit unless it is the suspension marker, which is passed on.
 */
package app.viewmodel2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Wraps the source flow's collector in a MappedCollector or CountedCollector whose mode is picked by kind.
 */
public final class MappedOffsetFlow implements Flow {

    /**
     * Read only in collect to pick a branch; values outside 0 to 28, including negatives, take the
     * default branch.
     */
    public final int kind;
    /**
     * Upstream flow; it is collected once per collect call, into the wrapper rather than the
     * caller's collector.
     */
    public final Flow source;

    /**
     * Neither argument is checked, so a bad kind surfaces only as the default CountedCollector
     * mode 9.
     */
    public MappedOffsetFlow(Flow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * A new wrapper is built on every call, so repeated collections keep separate wrapper
     * instances. The continuation is forwarded untouched, so if the source suspends, completion
     * reaches the caller through that same continuation.
     */
    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // For example, kind 4 builds MappedCollector(flowCollector, 13).
        switch (this.kind) {
            case 0: {
                Object result = source.collect(new MappedCollector(flowCollector, 9), continuation);
                // Returns Unit.INSTANCE for any non-suspended result, whatever the source
                // returned; only COROUTINE_SUSPENDED is handed back as is.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                Object result = source.collect(new MappedCollector(flowCollector, 10), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 2: {
                Object result = source.collect(new MappedCollector(flowCollector, 11), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 3: {
                Object result = source.collect(new MappedCollector(flowCollector, 12), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 4: {
                Object result = source.collect(new MappedCollector(flowCollector, 13), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 5: {
                // Every branch repeats the same collect-and-return pair, so a change to the return
                // handling has to be made in all of them, default included.
                Object result = source.collect(new MappedCollector(flowCollector, 14), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 6: {
                Object result = source.collect(new MappedCollector(flowCollector, 15), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 7: {
                Object result = source.collect(new MappedCollector(flowCollector, 16), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 8: {
                Object result = source.collect(new MappedCollector(flowCollector, 17), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 9: {
                Object result = source.collect(new MappedCollector(flowCollector, 18), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 10: {
                Object result = source.collect(new MappedCollector(flowCollector, 19), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 11: {
                Object result = source.collect(new MappedCollector(flowCollector, 20), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 12: {
                Object result = source.collect(new MappedCollector(flowCollector, 21), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 13: {
                Object result = source.collect(new MappedCollector(flowCollector, 22), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 14: {
                Object result = source.collect(new MappedCollector(flowCollector, 23), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 15: {
                Object result = source.collect(new MappedCollector(flowCollector, 24), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 16: {
                Object result = source.collect(new MappedCollector(flowCollector, 25), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 17: {
                // Kind 17 gives mode 26, the end of the kind + 9 run.
                Object result = source.collect(new MappedCollector(flowCollector, 26), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 18: {
                // Here the offset becomes kind + 10, so kind 18 gives mode 28 and no kind in this
                // class passes mode 27.
                Object result = source.collect(new MappedCollector(flowCollector, 28), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 19: {
                // Kind 19 gives mode 29, the largest mode this class passes to either wrapper.
                Object result = source.collect(new MappedCollector(flowCollector, 29), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 20: {
                // From kind 20 the wrapper becomes CountedCollector and the mode restarts at 0, so
                // kind 20 gives 0 and kind 24 gives 4.
                Object result = source.collect(new CountedCollector(flowCollector, 0), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 21: {
                Object result = source.collect(new CountedCollector(flowCollector, 1), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 22: {
                Object result = source.collect(new CountedCollector(flowCollector, 2), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 23: {
                Object result = source.collect(new CountedCollector(flowCollector, 3), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 24: {
                Object result = source.collect(new CountedCollector(flowCollector, 4), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 25: {
                Object result = source.collect(new CountedCollector(flowCollector, 5), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 26: {
                Object result = source.collect(new CountedCollector(flowCollector, 6), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 27: {
                Object result = source.collect(new CountedCollector(flowCollector, 7), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 28: {
                // Kind 28 is the last explicit case, giving CountedCollector mode 8.
                Object result = source.collect(new CountedCollector(flowCollector, 8), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                // Catches kind 29, negatives and anything larger, all as CountedCollector mode 9,
                // which is what kind 29 would get from the kind - 20 rule.
                Object result = source.collect(new CountedCollector(flowCollector, 9), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
