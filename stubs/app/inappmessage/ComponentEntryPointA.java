// Stand-in for the Oracle Responsys (PushIO) SDK's user request manager: sends requests and keeps the last ones for resending.
package app.inappmessage;

import http.HttpResponse;

import java.util.HashMap;

public final class ComponentEntryPointA extends BaseRequest {
    public Object lastRequest;
    public Object profileRequest;
    public SubscriptionListener callback;

    public void sendRequest(HashMap request) {
        if (request == null) {
            return;
        }
        lastRequest = request;
        send(request);
    }

    @Override
    public void onSuccess(HttpResponse httpResponse) {
        boolean ok = httpResponse.statusCode == 200 || httpResponse.statusCode == 202;
        onRequestFinished((String) httpResponse.body, (String) httpResponse.extraData, httpResponse, ok);
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
    }

    public void onRequestFinished(String body, String extraData, HttpResponse response, boolean success) {
        if (callback == null) {
            return;
        }
        HttpResponse result = response != null ? response : new HttpResponse(6);
        result.body = body;
        result.extraData = extraData;
        if (success) {
            callback.addListener(result);
        } else {
            callback.removeListener(result);
        }
    }
}
