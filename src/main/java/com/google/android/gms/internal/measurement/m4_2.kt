package com.google.android.gms.internal.measurement

import resource.Resource
import resource.Success

/** Base of the app's use cases that run without an argument; [d0] runs the use case. */
abstract class m4_2 {
    open suspend fun d0(): Resource<Any?> = Success(Unit)
}
