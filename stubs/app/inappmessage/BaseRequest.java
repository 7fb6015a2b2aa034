// Stand-in for the Oracle Responsys (PushIO) SDK's base request: the response and enabled-state callbacks.
package app.inappmessage;

import http.HttpResponse;

public abstract class BaseRequest {
    public abstract void onSuccess(HttpResponse httpResponse);

    public abstract void onEnabledChanged(boolean enabled);
}
