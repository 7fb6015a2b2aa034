/*
 * Runs one of twenty-nine bodies against target, chosen by kind, behind the single zero-argument
 * function type. Many kinds just return target cast to a fragment or ViewModelStoreOwner. Kinds 1,
 * 3 and 5, and every kind outside 0 to 28, call a nested DispatchLambda instead, and kinds 15 to
 * 23 call a ViewModelOwnerProducer. The remaining kinds perform one side effect or build a value.
 * target must have the type its kind casts to, or invoke throws ClassCastException.
 */
package dialogs

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelStoreOwner
import features.ViewModelOwnerProducer
import kotlin.reflect.KProperty
import pages.ContentFragment
import screens.ScreenFragment

// Shared zero-argument callback; kind selects which body runs on target
class DispatchLambda(val target: Any, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> target as ViewModelStoreOwner
            // Unwraps one level of nesting: for DispatchLambda(DispatchLambda(f, 0), 1).invoke(),
            // the inner call returns f, which is cast again and returned.
            1 -> (target as DispatchLambda).invoke() as ViewModelStoreOwner
            2 -> target as ViewModelHostFragment
            3 -> (target as DispatchLambda).invoke() as ViewModelStoreOwner
            4 -> target as ContentFragment
            5 -> (target as DispatchLambda).invoke() as ViewModelStoreOwner
            6 -> target as q3.g_2
            7 -> {
                val state = target as u0.k_2
                // Writes a new value and returns Unit, so kind 7 gives callers no result.
                state.a.value = u0.h_2.a
                Unit
            }
            8 -> (target as g1.w0_2).d()
            9 -> g1.v1_2(target as v0.r0_2, 0.0f)
            10 -> {
                val size = (target as c4.k_2).a()
                c4.j_2(size)
            }
            11 -> {
                a30.i0_2.b((target as g3.s0_2).f, null)
                Unit
            }
            12 -> {
                (target as g3.t0_2).b = null
                Unit
            }
            13 -> {
                val layout = target as g4.n_2
                // Kind 13 yields a Boolean that is true only when h returns non-null coordinates,
                // their g() is true, and popupContentSize is set.
                val coordinates = g4.n_2.h(layout)
                (if (coordinates == null || !coordinates.g()) null else coordinates) != null &&
                    layout.popupContentSize != null
            }
            14 -> {
                // The map must be a LinkedHashMap; the result keeps its insertion order and holds
                // i() of each key that passes both tests.
                val keys = ((target as i20.c_2).m.h as LinkedHashMap<*, *>).keys
                keys.filter {
                    val key = it as u10.b_2
                    key.b.e().d() && !h20.g_2.c.contains(key)
                }.map { (it as u10.b_2).i() }
            }
            15 -> (target as ViewModelOwnerProducer).invoke() as ViewModelStoreOwner
            16 -> (target as ViewModelOwnerProducer).invoke() as ViewModelStoreOwner
            17 -> (target as ViewModelOwnerProducer).invoke() as ViewModelStoreOwner
            18 -> (target as ViewModelOwnerProducer).invoke() as ViewModelStoreOwner
            19 -> (target as ViewModelOwnerProducer).invoke() as ViewModelStoreOwner
            20 -> (target as ViewModelOwnerProducer).invoke() as ViewModelStoreOwner
            21 -> (target as ViewModelOwnerProducer).invoke() as ViewModelStoreOwner
            22 -> (target as ViewModelOwnerProducer).invoke() as ViewModelStoreOwner
            23 -> (target as ViewModelOwnerProducer).invoke() as ViewModelStoreOwner
            24 -> androidx.vectordrawable.graphics.drawable.d_2(target as ho.a_2, 1)
            25 -> ((target as i1.p_2).e as View).context.getSystemService("input_method") as InputMethodManager
            26 -> BaseInputConnection((target as i1.v_2).a, false)
            27 -> {
                val scope = target as i10.d_2
                val packageFragment = scope.c
                val binaryClasses = packageFragment.m
                val property: KProperty<*> = i10.r_2.q[0]
                val values = (binaryClasses.invoke() as Map<*, *>).values
                val list = ArrayList<Any?>()
                // Each map value gets one lookup and null results are dropped, so three values
                // with one null lookup give an array of two.
                for (partClass in values) {
                    val partScope = (scope.b.d as h10.a_2).d.a(packageFragment, partClass as b10.b_2)
                    if (partScope != null) {
                        list.add(partScope)
                    }
                }
                @Suppress("UNCHECKED_CAST")
                (jp.a_2.J(list) as Collection<e20.n_2>).toTypedArray()
            }
            28 -> target as ScreenFragment
            else -> (target as DispatchLambda).invoke() as ViewModelStoreOwner
        }
    }
}
