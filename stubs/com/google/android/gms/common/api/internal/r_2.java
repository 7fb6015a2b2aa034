// Adapter: stands in for play-services-base's TaskApiCall.Builder (renamed): d = the remote call, c = the
// method key; c() builds the real TaskApiCall.
package com.google.android.gms.common.api.internal;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class r_2 {
    public q_2 d;
    public int c;

    public static r_2 d() {
        return new r_2();
    }

    public TaskApiCall c() {
        final q_2 call = d;
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.run((RemoteCall) (client, completion) -> call.accept(client, completion));
        builder.setMethodKey(c);
        return builder.build();
    }
}
