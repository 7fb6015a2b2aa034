// Stand-in for Firebase Messaging's pending-ack holder under its renamed name: the task it
// completes (b) (app.camera.SwitchingListener kind 16).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class g0 {
    public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();
}
