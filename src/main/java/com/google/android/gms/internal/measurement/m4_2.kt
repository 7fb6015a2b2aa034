package com.google.android.gms.internal.measurement

import resource.Resource
import resource.Success

/** Base of the app's use cases that run without an argument; [d0] runs the use case. */
abstract class m4_2 {
    open suspend fun d0(): Resource<Any?> = Success(Unit)

    companion object {
        /** Whether background polling may run (the app is in the foreground); the screens check it with the home-screen state. */
        @JvmField
        var b: Boolean = true
    }
}
