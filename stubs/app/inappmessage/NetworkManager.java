// Stand-in for the Oracle Responsys (PushIO) SDK's shared request manager that reports to its listeners.
package app.inappmessage;

import android.content.Context;

import http.HttpResponse;

import java.util.concurrent.CopyOnWriteArrayList;

public final class NetworkManager extends BaseRequest {
    public static NetworkManager instance;

    public final int kind;
    public CopyOnWriteArrayList listeners;

    public NetworkManager(int kind) {
        this.kind = kind;
    }

    public void init(Context context) {
        setContext(context);
    }

    @Override
    public void onSuccess(HttpResponse httpResponse) {
        if (listeners == null) {
            return;
        }
        boolean ok = httpResponse.statusCode >= 200 && httpResponse.statusCode < 300;
        for (Object listener : listeners) {
            if (listener instanceof SubscriptionListener) {
                if (ok) {
                    ((SubscriptionListener) listener).addListener(httpResponse);
                } else {
                    ((SubscriptionListener) listener).removeListener(httpResponse);
                }
            }
        }
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
    }
}
