// Stand-in for the Oracle Responsys (PushIO) SDK's request manager that reports to one callback.
package app.inappmessage;

import http.HttpResponse;

public final class RequestQueue extends BaseRequest {
    public final int kind;
    public SubscriptionListener callback;

    public RequestQueue(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(HttpResponse httpResponse) {
        boolean ok = httpResponse.statusCode == 200 || httpResponse.statusCode == 202;
        deliverResult((String) httpResponse.body, (String) httpResponse.extraData, ok);
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
    }

    public void deliverResult(String body, String extraData, boolean success) {
        if (callback == null) {
            return;
        }
        HttpResponse response = new HttpResponse(6);
        response.body = body;
        response.extraData = extraData;
        if (success) {
            callback.addListener(response);
        } else {
            callback.removeListener(response);
        }
    }
}
