// Stand-in for the Oracle Digital Assistant (ODA) chat SDK's bridge that holds the client service.
package bridge;

public class ChatBridge {
    public Object clientService;
}
