// Stand-in for the Oracle Digital Assistant chat SDK: a message sent by the user.
package botmodel;

public final class OutgoingMessage {
    public String body;
}
