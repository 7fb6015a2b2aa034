// Adapter: stands in for the renamed kotlinx.coroutines.scheduling.DefaultIoScheduler, which its
// users name as a value; hands on to Dispatchers.IO.
package h30

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

val IoDispatcher: CoroutineDispatcher
    get() = Dispatchers.IO
