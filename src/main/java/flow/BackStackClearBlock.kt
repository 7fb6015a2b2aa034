package flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that FragmentNavigator launches after clearing its back stack (R8 lambda group: variant picks the body); variant 2 has nothing further to do. */
class BackStackClearBlock(val variant: Int, val arity: Int, val completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}
