/*
 * Zero-argument function whose result depends on switchId. Most branches resolve a
 * ViewModelStoreOwner by invoking a captured producer or returning a captured dialog. The other
 * branches do one-off work such as fetching the input method service, building an input connection
 * or copying an options object. The captured value is stored untyped and cast inside each branch,
 * so an id paired with the wrong captured type fails with a ClassCastException at invoke time.
 * Branches 12, 14, 16 and 27 delegate to another ProviderLambda, so these functions can be
 * chained.
 */
package app.ui

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelStoreOwner
import app.donations.DonationsDialogFragment
import app.donations.FragmentGetter
import app.limit.ui.SetLimitIntroDialog
import app.owners.StoreOwnerProducer
import app.producers.OwnerProducer
import kotlin.jvm.internal.Lambda
import kotlin.properties.ObservableProperty
import kotlin.text.StringsKt

class ProviderLambda(
    @JvmField val captured: Any?,
    @JvmField val switchId: Int,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (switchId) {
            // Producer branches cast the producer's result to ViewModelStoreOwner; several ids
            // share one producer type and differ only in which instance was captured.
            0 -> (captured as OwnerProducer).invoke() as ViewModelStoreOwner
            1 -> (captured as GlobalReportOwnerProducer).invoke() as ViewModelStoreOwner
            2 -> (captured as GlobalReportOwnerProducer).invoke() as ViewModelStoreOwner
            3 -> (captured as MyAccountOwnerProducer).invoke() as ViewModelStoreOwner
            4 -> (captured as MyAccountOwnerProducer).invoke() as ViewModelStoreOwner
            5 -> (captured as TransactionReportOwnerProducer).invoke() as ViewModelStoreOwner
            6 -> (captured as TransactionReportOwnerProducer).invoke() as ViewModelStoreOwner
            7 -> (captured as TransactionSummaryOwnerProducer).invoke() as ViewModelStoreOwner
            8 -> (captured as TransactionSummaryOwnerProducer).invoke() as ViewModelStoreOwner
            9 -> (captured as TransactionSummaryOwnerProducer).invoke() as ViewModelStoreOwner
            10 -> (captured as TransactionSummaryOwnerProducer).invoke() as ViewModelStoreOwner
            11 -> captured as SumsubVerificationDialog
            12 -> (captured as ProviderLambda).invoke() as ViewModelStoreOwner
            13 -> captured as TicketHistoryDialogFragment
            14 -> (captured as ProviderLambda).invoke() as ViewModelStoreOwner
            15 -> captured as SetLimitIntroDialog
            16 -> (captured as ProviderLambda).invoke() as ViewModelStoreOwner
            17 -> {
                // This branch runs for its side effect on the captured node's holder and returns
                // Unit.
                val node = captured as v0.i1_2
                val density = f3.f_2.h(node, g3.m1_2.h) as c4.c_2
                val holder = node.F
                holder.a = s0.t_2(g7.d_2(density))
                Unit
            }

            18 -> {
                val builtIns = captured as v00.j_2
                // The computation is required; a null here throws AssertionError instead of
                // returning a value.
                val settingsComputation = builtIns.f
                    ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val settings = settingsComputation.invoke() as v00.i
                // Clearing the field after invoking makes the computation single-use, so a second
                // call on the same instance throws the assertion above.
                builtIns.f = null
                settings
            }

            19 -> {
                // Looks up the input method service from the context of the captured view;
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                val manager = ((captured as tq.f_2).e as View).context.getSystemService("input_method")
                (manager as InputMethodManager)
            }

            // Passing false builds a plain input connection rather than a full editor one.
            20 -> BaseInputConnection((captured as v3.a0_2).a, false)
            21 -> (captured as StoreOwnerProducer).invoke() as ViewModelStoreOwner
            22 -> (captured as StoreOwnerProducer).invoke() as ViewModelStoreOwner
            23 -> (captured as StoreOwnerProducer).invoke() as ViewModelStoreOwner
            24 -> (((captured as w00.l0_2).b as Function1<Any?, Any?>).invoke(m20.f_2.a)) as e20.n_2
            25 -> {
                val options = (captured as w10.g_2).a
                val copy = w10.j_2()
                for (field in w10.j_2::class.java.declaredFields) {
                    // Modifier bit 8 is Modifier.STATIC, so only instance fields are copied.
                    if (field.modifiers and 8 == 0) {
                        field.isAccessible = true
                        val property = field.get(options) as? ObservableProperty<*>
                        if (property != null) {
                            StringsKt.l0(field.name, "is")
                            var getterName = field.name
                            if (getterName.length > 0) {
                                getterName = Character.toUpperCase(getterName[0]) + getterName.substring(1)
                            }
                            // Builds a property reference with a get-prefixed, capitalised getter
                            // name, for example field enabled gives getEnabled, to read the
                            // delegate's value.
                            val reference = kotlin.jvm.internal.f0_2(w10.j_2::class, field.name, "get$getterName")
                            // The value read from the source object is passed through copy.n, and
                            // the result is stored in the same field of the copy.
                            field.set(copy, copy.n(property.getValue(options, reference)))
                        }
                    }
                }
                // Two extra entries are appended to the copied list before it is written back
                // through the delegate.
                val plus = copy.m() + listOf(t00.m_2.p, t00.m_2.q)
                copy.L.setValue(copy, w10.j_2.X[36], plus)
                copy.a = true
                w10.g_2(copy)
            }

            26 -> captured as DonationsDialogFragment
            27 -> (captured as ProviderLambda).invoke() as ViewModelStoreOwner
            28 -> (captured as FragmentGetter).invoke() as ViewModelStoreOwner
            else -> (captured as FragmentGetter).invoke() as ViewModelStoreOwner
        }
    }
}
