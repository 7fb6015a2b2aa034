/*
 * Fetch request whose outcome goes back to an InAppManager. onSuccess clears the in-progress flag
 * that refreshMessages set, then wraps the body and extra data in a fresh HttpResponse.
 * deliverResult routes that response to the manager's success handler or its failure handler.
 */
package app.inappmessage;

import http.HttpResponse;
import pushlog.Logger2;

public final class IamFetchRequest extends BaseRequest {
    public boolean fetching;
    public InAppManager manager;

    @Override
    public final void onSuccess(HttpResponse httpResponse) {
        this.fetching = false;
        // Only 200 and 202 count as success. Any other status is logged and delivered as a failure
        // with a null body.
        if (httpResponse.statusCode == 200 || httpResponse.statusCode == 202) {
            Logger2.log(3, "PIOIAMReqM oS IAM Received Successfully");
            deliverResult((String) httpResponse.body, (String) httpResponse.extraData, true);
            return;
        }
        Logger2.log(2, "PIOIAMReqM oF " + ((String) httpResponse.body));
        deliverResult(null, (String) httpResponse.extraData, false);
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
    }

    public final void deliverResult(String body, String extraData, boolean success) {
        // With no manager attached the result is dropped.
        if (this.manager != null) {
            HttpResponse httpResponse = new HttpResponse(6);
            httpResponse.body = body;
            httpResponse.extraData = extraData;
            if (success) {
                this.manager.addListener(httpResponse);
            } else {
                this.manager.removeListener(httpResponse);
            }
        }
    }
}
