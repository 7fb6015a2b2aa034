package com.ixrevan.sns.internal.features.presentation.esign

import app.coroutines.SuspendAction
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** R8-merged listener; [kind] picks the body. 24: the push token fetched for an AccountCheckWorker is sent to the server. */
class e_2(@JvmField val target: Any, @JvmField val kind: Int) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        when (kind) {
            24 -> if (task.isSuccessful) {
                val token = task.result
                GlobalScope.launch { SuspendAction(25, target, token).invoke(this) }
            }
        }
    }
}
