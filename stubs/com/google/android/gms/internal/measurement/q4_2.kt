// Gap (issue 23): the Play measurement counter that app.store.DeferredRunner (kind 0) bumps; only that field.
package com.google.android.gms.internal.measurement

import java.util.concurrent.atomic.AtomicInteger

object q4_2 {
    @JvmField val i = AtomicInteger()
}
