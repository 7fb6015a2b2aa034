/*
 * Plain holder for one parsed in-app message: engagement id, start and expiry timestamps as
 * strings, action URI and event type. toString writes all five fields out for logs.
 */
package app.inappmessage;

import android.net.Uri;

import unnamed.StringHelper;

public final class InAppMessage {
    public String engagementId;
    public String startTs;
    public String expiryTs;
    public Uri actionUri;
    public String eventType;

    @Override
    public final String toString() {
        return StringHelper.finish(new StringBuilder("PIOInAppMessage{engagementID='").append(this.engagementId).append("', iamStartTS='")
                .append(this.startTs).append("', iamExpiryTS='").append(this.expiryTs).append("', iamActionUri=").append(this.actionUri)
                .append(", iamEventType='"), this.eventType, "'}");
    }
}
