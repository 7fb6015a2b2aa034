// Stand-in for the chat SDK's bound bots service; state is its connection state (1 connecting, 2 connected, 3 disconnected).
package oracle.cloud.bots.mobile.core.internals;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class BotsService extends Service {
    public static int state;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
