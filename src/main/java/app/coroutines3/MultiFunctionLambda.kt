/*
 * Bundles many zero-argument functions into one class: kind picks the branch that invoke runs, and
 * target is cast to the type that branch needs, so a mismatched pair throws ClassCastException.
 * Several kinds call another function object and cast its result to ViewModelStoreOwner, and kind
 * 13 lets one instance wrap another. Others build objects from target, hash a map, run a stored
 * callback or search a node tree, and any kind outside 0 to 28 gets the tree search. Nothing is
 * cached, so each call repeats its work.
 */
package app.coroutines3

import kotlinx.coroutines.CoroutineScope as h0_2
import androidx.lifecycle.ViewModelStoreOwner
import app.fastregister.AccountFragment
import app.fastregister.FastRegisterFragment
import app.payments.WalletFragmentSelector
import app.payments.WithdrawFragmentSelector
import app.ticket.TicketRecommenderFragment
import kotlin.jvm.internal.Lambda
import q00.a2_2
import q00.g0
import q00.j0_2
import q00.k0_2
import q00.l0_2
import q00.m0_2
import q00.n0_2
import q00.o0_2
import q00.q1_2
import q00.r1_2
import q00.t1_2
import q00.x0_2
import r00.b0_2
import r00.c0_2
import s0.w0_2
import t0.a0_2

class MultiFunctionLambda(val target: Any?, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // A result that is not a ViewModelStoreOwner makes the cast throw; kinds 13 to 26
            // below follow the same rule with other target types.
            0, 1, 2, 3, 4 -> {
                return (target as DataSource).invoke() as ViewModelStoreOwner
            }
            5 -> {
                return t1_2.a((target as g0).a())
            }
            6 -> {
                return j0_2(target as k0_2)
            }
            7 -> {
                return l0_2(target as m0_2)
            }
            8 -> {
                return n0_2(target as o0_2)
            }
            9 -> {
                val x = target as x0_2
                val member = x.b()
                // An inherited declaration takes its receiver type from the containing class
                if (member is z00.u_2) {
                    // The receiver shortcut needs all three checks: F() non-null, the member equal
                    // to the class's A0(), and kind 2; if a2_2.i then gives null, the lookup
                    // throws rather than falling back to the container.
                    val kClass = x.d.e()
                    if (
                        kClass.F() != null
                        && (kClass.l_4() as w00.f_2).A0() == member
                        && x.d.e().kind == 2
                    ) {
                        return a2_2.i(x.d.e().l_4() as w00.f_2)
                            ?: throw a30.k0_2("Cannot determine receiver Java type of inherited declaration: $member")
                    }
                }
                val container = x.d.b()
                return when {
                    container is c0_2 -> {
                        val start = container.e
                        val i = x.e
                        // container.e maps an index to a range in container.b.a(); an index past
                        // the table gets a one-wide range after the last one, e.g. ranges [0..0,
                        // 1..2] and i = 3 give 2 + 1 + (3 - 2) = 4, so 4..4, while an empty table
                        // gives i..i.
                        val mostBroadClassType = (
                                if (i in start.indices)
                                    start[i]
                                else if (start.isEmpty())
                                    i..i
                                else
                                    (start.last().last + 1 + (i - start.size)).let { it..it }
                                )
                        // The slice goes to x0_2.a as varargs after x; a range past the list's end
                        // makes slice throw IndexOutOfBoundsException.
                        container.b.a().slice(mostBroadClassType).toTypedArray()
                            .let { x0_2.a(x, *it) }
                    }
                    container is b0_2 -> {
                        container.d[x.e].toTypedArray()
                            .let { x0_2.a(x, *it) }
                    }
                    else -> {
                        // Other containers are indexed directly at x.e, without x0_2.a.
                        container.a()[x.e]
                    }
                }
            }
            10 -> {
                val upperBounds = (target as r1_2).d.upperBounds
                // Capacity equals the bound count only when upperBounds is a Collection, else 10;
                // each bound becomes a q1_2 with a null second argument, in order.
                val list = ArrayList<Any>(if (upperBounds is Collection<*>) upperBounds.size else 10)
                for (bound in upperBounds) {
                    list.add(q1_2(bound, null))
                }
                return list
            }
            11 -> {
                // Adds up, per entry, the value's hash xor 127 times the key's hash; e.g. the
                // single entry "a" to 1 gives 1 xor (97 * 127) = 1 xor 12319 = 12318. Keys must be
                // Strings and values non-null, or the cast or !! throws.
                var result = 0
                for (entry in (target as Map<*, *>).entries) {
                    val key = entry.key as String
                    val value = entry.value
                    // Arrays are hashed by content so equal arrays count the same; the sum makes
                    // iteration order irrelevant, and overflow wraps.
                    result += (when (value) {
                        is BooleanArray -> value.contentHashCode()
                        is CharArray -> value.contentHashCode()
                        is ByteArray -> value.contentHashCode()
                        is ShortArray -> value.contentHashCode()
                        is IntArray -> value.contentHashCode()
                        is FloatArray -> value.contentHashCode()
                        is LongArray -> value.contentHashCode()
                        is DoubleArray -> value.contentHashCode()
                        is Array<*> -> value.contentHashCode()
                        else -> value!!.hashCode()
                    }) xor (key.hashCode() * 127)
                }
                return result
            }
            12 -> {
                return target as TicketRecommenderFragment
            }
            13 -> {
                return (target as MultiFunctionLambda).invoke() as ViewModelStoreOwner

            }
            14, 15 -> {
                return (target as FastRegisterFragment).invoke() as ViewModelStoreOwner
            }
            16, 17 -> {
                return (target as AccountFragment).invoke() as ViewModelStoreOwner
            }
            18, 19, 20, 21, 22 -> {
                return (target as WithdrawFragmentSelector).invoke() as ViewModelStoreOwner
            }
            23, 24, 25, 26 -> {
                return (target as WalletFragmentSelector).invoke() as ViewModelStoreOwner
            }
            27 -> {
                return w0_2.h((target as h0_2).coroutineContext)
            }
            28 -> {
                (target as t0.d_2).y.invoke()
                // The result of y is dropped; this kind returns true whenever y returns normally.
                return true
            }
            else -> {
                // target must be an a0_2 usable as a g2.o_2; the search returns the value computed
                // for the first l2.u_2 it reaches, or false when none is found.
                val root: g2.o_2 = target as a0_2
                val option = l2.l_2.i
                // First look at the node itself and its delegates (kind mask 0x400)
                var current: g2.o_2? = root.d
                // pending keeps extra matching delegates across passes of the loop below, so a
                // node with several is explored one branch at a time.
                var pending: u1.e_2<g2.o_2>? = null
                var result = false
                while (true) {
                    if (current == null) {
                        // Nothing found on the node itself: search its children depth-first
                        if (!root.d.q) {
                            c3.a_2.b("visitChildren called on an unattached node")
                        }
                        // Starts with room for 16; when head has no i_3, f3.f_2.b fills the stack
                        // from head instead of pushing one node. Entries come off the top, last in
                        // first out.
                        val stack = u1.e_2(arrayOfNulls<g2.o_2>(16))
                        val head = root.d
                        val firstChild = head.i_3
                        if (firstChild == null) {
                            f3.f_2.b(stack, head)
                        } else {
                            stack.b(firstChild)
                        }
                        outer@ while (true) {
                            val size = stack.f
                            if (size == 0) {
                                break
                            }
                            var child: g2.o_2? = stack.l(size - 1)
                            // A node whose g lacks the 0x400 bit is not examined itself; it goes
                            // to f3.f_2.b with the stack instead.
                            if ((child.g and 0x400) == 0) {
                                f3.f_2.b(stack, child)
                                continue
                            }
                            // The walk follows i_3 until a node's f has the 0x400 bit; a chain
                            // that ends goes back to the stack.
                            chain@ while (true) {
                                if (child == null) {
                                    continue@outer
                                }
                                if ((child.f and 0x400) != 0) {
                                    var branches: u1.e_2<g2.o_2>? = null
                                    while (child != null) {
                                        if (child is l2.u_2) {
                                            result = if (child.K0().a) child.N0(7) else l2.f_2.i(child, 7, option)
                                            break@chain
                                        }
                                        if ((child.f and 0x400) != 0 && child is f3.n_2) {
                                            // With one matching delegate the walk steps into it;
                                            // with two or more, the first and every later match
                                            // are saved in branches and the walk resumes from
                                            // f3.f_2.e(branches).
                                            var delegate: g2.o_2? = child.s
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.f and 0x400) != 0) {
                                                    if (++count == 1) {
                                                        child = delegate
                                                    } else {
                                                        if (branches == null) {
                                                            branches = u1.e_2(arrayOfNulls<g2.o_2>(16))
                                                        }
                                                        if (child != null) {
                                                            branches.b(child)
                                                            child = null
                                                        }
                                                        branches.b(delegate)
                                                    }
                                                }
                                                delegate = delegate.i_3
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        child = f3.f_2.e(branches)
                                    }
                                    // Later i_3 siblings of a matching node are skipped; the next
                                    // candidate comes from the stack.
                                    continue@outer
                                }
                                child = child.i_3
                            }
                            break
                        }
                    } else {
                        if (current !is l2.u_2) {
                            // Same delegate expansion as in the child walk, but saved nodes go to
                            // pending.
                            if ((current.f and 0x400) != 0 && current is f3.n_2) {
                                var delegate: g2.o_2? = current.s
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.f and 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (pending == null) {
                                                pending = u1.e_2(arrayOfNulls<g2.o_2>(16))
                                            }
                                            if (current != null) {
                                                pending.b(current)
                                                current = null
                                            }
                                            pending.b(delegate)
                                        }
                                    }
                                    delegate = delegate.i_3
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Any other node is dropped and the next comes from pending; when that
                            // yields null, the child search runs.
                            current = f3.f_2.e(pending)
                            continue
                        }
                        // If K0().a is set the node answers N0(7) itself; otherwise l2.f_2.i gets
                        // the node, 7 and option, the same as in the child walk.
                        result = if (current.K0().a) current.N0(7) else l2.f_2.i(current, 7, option)
                    }
                    return result
                }
            }
        }
    }
}
