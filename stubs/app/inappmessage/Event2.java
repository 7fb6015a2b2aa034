// Stand-in for the Oracle Responsys (PushIO) SDK's tracked event model.
package app.inappmessage;

public class Event2 {
    public String id;
    public String name;
    public String uuid;
    public String timestamp;
    public String eventType;
}
