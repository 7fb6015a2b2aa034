// Stand-in for play-services-base's RemoteCall (renamed): accept(client, TaskCompletionSource).
package com.google.android.gms.common.api.internal

interface q_2 {
    fun accept(client: Any?, completion: Any?)
}
