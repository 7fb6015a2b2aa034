// Stand-in for Firebase Messaging's wakeful-intent helper under its renamed name: completing a
// wakeful intent (app.camera.SwitchingListener kind 15). No wake lock is held in this build, so
// completing one has nothing to release.
package com.google.firebase.messaging;

import android.content.Intent;

public final class e0_2 {
    private e0_2() {
    }

    public static void b(Intent intent) {
    }
}
