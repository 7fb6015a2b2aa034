// Stand-in for the Oracle Responsys (PushIO) SDK's scheduled event action.
package app.inappmessage;

public final class EventData {
    public final int kind;
    public String eventId;
    public String actionUri;
    public String startTs;
    public String endTs;
    public Object notificationId;

    public EventData(int kind, boolean unused) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "EventData{eventId=" + eventId + ", actionUri=" + actionUri + ", startTs=" + startTs + ", endTs=" + endTs + "}";
    }
}
