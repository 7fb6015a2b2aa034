/*
 * Picks a collector wrapper by opIndex and collects the upstream flow through it, so one class
 * stands for many operators. Index 0 wraps the downstream in an ExceptionGuard with a fresh owner
 * token and swallows an AbortException only when it carries that token. Indices 1 through 28 each
 * map to a fixed wrapper and argument, and every other index falls through to MappedCollector with
 * 8. Each branch finishes when the upstream collection finishes.
 */
package flow

import app.data.MappingCollector
import app.viewmodel2.MappedCollector
import flowinternal.AbortException
import kotlin.jvm.internal.Ref
import relay.ForwardingCollector

class FlowSupplier(private val upstream: CollectableFlow, private val opIndex: Int) : CollectableFlow {
    /**
     * This suspends until upstream collection ends, and any exception from it propagates to the
     * caller, except an abort that case 0 owns.
     */
    override suspend fun collect(collector: FlowCollector) {
        when (opIndex) {
            0 -> {
                // Collection may stop early; only an abort raised for this collection is swallowed.
                val abortOwner = Any()
                // A mutable box is handed to ExceptionGuard. This method never reads it after
                // collection.
                val ref = Ref.ObjectRef<Any>()
                try {
                    upstream.collect(ExceptionGuard(ref, collector, abortOwner, 1))
                } catch (ex: AbortException) {
                    // An abort tagged with this call's token ends collection normally. An abort
                    // with any other owner is rethrown.
                    if (ex.owner !== abortOwner) throw ex
                }
                return
            }
            1 -> {
                // Index 1 is the only case that uses ForwardingCollector.
                upstream.collect(ForwardingCollector(collector, 3))
                return
            }
            2 -> {
                // Indices 2 through 20 pass opIndex plus 9 to MappingCollector, so 2 gives 11 and
                // 20 gives 29.
                upstream.collect(MappingCollector(collector, 11))
                return
            }
            3 -> {
                upstream.collect(MappingCollector(collector, 12))
                return
            }
            4 -> {
                upstream.collect(MappingCollector(collector, 13))
                return
            }
            5 -> {
                upstream.collect(MappingCollector(collector, 14))
                return
            }
            6 -> {
                upstream.collect(MappingCollector(collector, 15))
                return
            }
            7 -> {
                upstream.collect(MappingCollector(collector, 16))
                return
            }
            8 -> {
                upstream.collect(MappingCollector(collector, 17))
                return
            }
            9 -> {
                upstream.collect(MappingCollector(collector, 18))
                return
            }
            10 -> {
                upstream.collect(MappingCollector(collector, 19))
                return
            }
            11 -> {
                upstream.collect(MappingCollector(collector, 20))
                return
            }
            12 -> {
                upstream.collect(MappingCollector(collector, 21))
                return
            }
            13 -> {
                upstream.collect(MappingCollector(collector, 22))
                return
            }
            14 -> {
                upstream.collect(MappingCollector(collector, 23))
                return
            }
            15 -> {
                upstream.collect(MappingCollector(collector, 24))
                return
            }
            16 -> {
                upstream.collect(MappingCollector(collector, 25))
                return
            }
            17 -> {
                upstream.collect(MappingCollector(collector, 26))
                return
            }
            18 -> {
                upstream.collect(MappingCollector(collector, 27))
                return
            }
            19 -> {
                upstream.collect(MappingCollector(collector, 28))
                return
            }
            20 -> {
                upstream.collect(MappingCollector(collector, 29))
                return
            }
            21 -> {
                // Indices 21 through 28 pass opIndex minus 21 to MappedCollector, so 21 gives 0
                // and 28 gives 7.
                upstream.collect(MappedCollector(collector, 0))
                return
            }
            22 -> {
                upstream.collect(MappedCollector(collector, 1))
                return
            }
            23 -> {
                upstream.collect(MappedCollector(collector, 2))
                return
            }
            24 -> {
                upstream.collect(MappedCollector(collector, 3))
                return
            }
            25 -> {
                upstream.collect(MappedCollector(collector, 4))
                return
            }
            26 -> {
                upstream.collect(MappedCollector(collector, 5))
                return
            }
            27 -> {
                upstream.collect(MappedCollector(collector, 6))
                return
            }
            28 -> {
                upstream.collect(MappedCollector(collector, 7))
                return
            }
            else -> {
                // This branch covers 29 and above and also negative indices, so both 29 and -1
                // pass 8. That is the same value the minus-21 pattern gives for 29.
                upstream.collect(MappedCollector(collector, 8))
            }
        }
    }
}
