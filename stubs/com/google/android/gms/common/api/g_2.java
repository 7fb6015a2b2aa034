// Adapter: stands in for play-services-base's GoogleApi (renamed); hands on to a real GoogleApi for the
// given Api: c = doUnregisterEventListener, d = doRead (0) / doWrite (other).
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

@SuppressWarnings({"rawtypes", "unchecked"})
public class g_2 {
    public final Context context;
    public final GoogleApi api;

    public g_2(Context context, Activity activity, Api api, a_2 options, f_2 settings) {
        this.context = context;
        if (activity != null) {
            this.api = new GoogleApi(activity, api, options.options, settings.settings) { };
        } else {
            this.api = new GoogleApi(context, api, options.options, settings.settings) { };
        }
    }

    public Task c(ListenerHolder.ListenerKey key, int methodKey) {
        return api.doUnregisterEventListener(key, methodKey);
    }

    public Task d(int kind, TaskApiCall call) {
        return kind == 0 ? api.doRead(call) : api.doWrite(call);
    }
}
