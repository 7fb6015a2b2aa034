/*
 * Turns a wrapped source object into a value chosen by a fixed index. Most indices cast the source
 * to a supplier type, call it, and cast the result to ViewModelStoreOwner, so a mismatched source
 * or result makes the cast throw. Index 10 instead builds a list from the source's constructors,
 * and index 11 returns a list held by the source. A SwitchSupplier source (indices 9 and 20) lets
 * calls chain through several suppliers before an owner comes out.
 */
package app.evtavio.ui

import androidx.lifecycle.ViewModelStoreOwner

import app.host.ui.HostScreen
import app.panel.ui.PanelScreen
import app.producer.ui.OwnerProducer
import app.home.FragmentProviderLambda

import l20.b1_2
import l20.v0_2

import z00.n0_2

class SwitchSupplier(val source: Any, val index: Int):
    Function0<Any?> {
    override fun invoke(): Any? {
        when (index) {
            // Indices 0 through 3 behave alike, because OwnerHolderSupplier ignores its own index
            // and always returns its fragment.
            0 -> return (this.source as OwnerHolderSupplier).invoke() as ViewModelStoreOwner
            1 -> return (this.source as OwnerHolderSupplier).invoke() as ViewModelStoreOwner
            2 -> return (this.source as OwnerHolderSupplier).invoke() as ViewModelStoreOwner
            3 -> return (this.source as OwnerHolderSupplier).invoke() as ViewModelStoreOwner
            // Indices 4 through 7 all take the same HostSwitchGetter path.
            4 -> return (this.source as HostSwitchGetter).invoke() as ViewModelStoreOwner
            5 -> return (this.source as HostSwitchGetter).invoke() as ViewModelStoreOwner
            6 -> return (this.source as HostSwitchGetter).invoke() as ViewModelStoreOwner
            7 -> return (this.source as HostSwitchGetter).invoke() as ViewModelStoreOwner
            // The source itself is returned without any call, so it must already be a HostScreen.
            8 -> return source as HostScreen
            // Resolves the nested supplier by its own index first, then requires that result to be
            // a ViewModelStoreOwner.
            9 -> return (this.source as SwitchSupplier).invoke() as ViewModelStoreOwner
            10 -> {
                // One substituted copy per constructor of the underlying class; constructors that cannot be substituted are skipped.
                val descriptor = this.source as z00.f_2
                val subtype = descriptor as j20.t_2
                // When j1() returns null, the result is an empty list and no constructor is
                // examined.
                val constructors: Collection<*> = when (val classDescriptor: w00.f_2? = subtype.j1()) {
                    null -> emptyList<Any>()
                    else -> (classDescriptor.constructors as Iterable<z00.i>).mapNotNull { constructor ->
                        val storage = descriptor.i
                        // A null substitutor or a null substituted constructor yields null for
                        // this entry, and mapNotNull drops it.
                        val substitutor: v0_2? = (if (subtype.j1() == null) null else v0_2.d(subtype.t))
                        val result = if (substitutor != null) {
                            val substituted = constructor.a_6(substitutor)
                            if (substituted != null) {
                                val original = constructor as z00.t_2
                                // created is built before n1 and k run, because both take it as an
                                // argument.
                                val created = n0_2(storage, descriptor, substituted,
                                    null, ((constructor as ad.a_2).annotations), original.kind, descriptor.j())
                                val parameters = z00.t_2.n1(created, original.B(), substitutor, false, false, null)
                                // A null parameter list also drops this constructor from the
                                // result.
                                if (parameters != null) {
                                    val returnType = l20.c_2.w(l20.c_2.h((substituted as z00.t_2).k.Q()), subtype.v)
                                    val receiver = original.n
                                    val emptyAnnotations = x00.g_2.a
                                    // A receiver parameter is created only when the original
                                    // constructor has one, with its type substituted as INVARIANT.
                                    val receiverParameter = if (receiver != null) {
                                        x10.k_2.k(created, substitutor.g(receiver.type, b1_2.INVARIANT), emptyAnnotations)
                                    } else { null }
                                    val ownerClass = subtype.j1()
                                    val contextParameters = if (ownerClass != null) {
                                        (original.m0() as Iterable<*>).mapIndexed { position, item ->
                                            val parameter = item as z00.u_2
                                            val type = substitutor.g(parameter.type, b1_2.INVARIANT)
                                            val value = (parameter.j1() as f20.a_2).h1()
                                            z00.u_2(ownerClass, f20.a_2(ownerClass, type, value), emptyAnnotations,
                                                u10.f_2.e("${u10.g_2.b}_$position"))
                                        }
                                    } else { emptyList() }
                                    created.o1(receiverParameter, null, contextParameters, descriptor.k, parameters,
                                        returnType, w00.x_2.FINAL, descriptor.j)
                                    created
                                } else { null }
                            } else { null }
                        }
                        else { null }

                        result
                    }
                }
                // The list can be shorter than the constructor list, or empty.
                return constructors
            }
            // Returns p.value of the source as a nullable list rather than an owner.
            11 -> return (this.source as z00.p0_2).p.value as List<*>?
            12 -> return (this.source as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            // Indices 12 through 18 all take the same FragmentProviderLambda path.
            13 -> return (this.source as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            14 -> return (this.source as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            15 -> return (this.source as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            16 -> return (this.source as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            17 -> return (this.source as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            18 -> return (this.source as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            // As with index 8, the source itself must already be a PanelScreen.
            19 -> return source as PanelScreen
            20 -> return (this.source as SwitchSupplier).invoke() as ViewModelStoreOwner
            // Index 21 and every other index, negatives included, call an OwnerProducer source.
            21 -> return (this.source as OwnerProducer).invoke() as ViewModelStoreOwner
            else -> return (this.source as OwnerProducer).invoke() as ViewModelStoreOwner
        }
    }

}
