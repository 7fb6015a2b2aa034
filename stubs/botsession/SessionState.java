// Stand-in for the Oracle Digital Assistant chat SDK: a chat session's controller and last outgoing message.
package botsession;

public final class SessionState {
    public Object controller;
    public Object lastMessage;
}
