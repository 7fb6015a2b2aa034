// Stand-in for the Oracle Responsys (PushIO) SDK's retry runnable: waits a growing delay, then repeats a throttled request.
package app.dispatch2;

import app.inappmessage.DeviceInfoProvider;
import app.inappmessage.InAppManager;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int type;

    public TaskRunnable(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 26: {
                DeviceInfoProvider provider = (DeviceInfoProvider) target;
                if (pause(provider.retryCount.incrementAndGet())) {
                    provider.refreshToken();
                }
                break;
            }
            case 28: {
                InAppManager manager = (InAppManager) target;
                if (pause(manager.retryCount.incrementAndGet())) {
                    manager.refreshMessages();
                }
                break;
            }
            default:
                break;
        }
    }

    private static boolean pause(int attempt) {
        try {
            Thread.sleep(attempt * 5000L);
            return true;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }
}
