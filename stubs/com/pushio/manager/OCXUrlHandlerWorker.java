// Stand-in for the Oracle Responsys (PushIO) SDK's URL handler worker: opens the scheduled action URI.
package com.pushio.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public final class OCXUrlHandlerWorker extends Worker {
    public OCXUrlHandlerWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        String uri = getInputData().getString("pushio_uri");
        if (uri == null || uri.isEmpty()) {
            return Result.failure();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getApplicationContext().startActivity(intent);
            return Result.success();
        } catch (Exception e) {
            return Result.failure();
        }
    }
}
