// Stand-in for the Oracle ODA chat SDK's conversation entity (a row of its Conversation table); the SDK is not served.
package q40;

public class ConversationEntity {
    public int id;
    public String userId;
    public String type;
    public String payload;
    public String timeStamp;
    public boolean status;
    public boolean deliveryStatus;
}
