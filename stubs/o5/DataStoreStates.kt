// Adapter: stands in for the renamed androidx.datastore.core states (State, Data, ReadException,
// UnInitialized, Final; internal to datastore-core) under the names R8 gave them; hands on to them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package o5

typealias c1_2 = androidx.datastore.core.State<*>
typealias d_2 = androidx.datastore.core.Data<*>
typealias t0_2 = androidx.datastore.core.ReadException<*>
typealias j0_2 = androidx.datastore.core.UnInitialized
typealias f1_2 = androidx.datastore.core.Final<*>

/** Data's value. */
internal val d_2.b: Any? get() = value

/** ReadException's failure. */
internal val t0_2.b: Throwable get() = readException
