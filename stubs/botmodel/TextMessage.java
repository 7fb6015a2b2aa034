// Stand-in for the Oracle Digital Assistant chat SDK: a text message payload.
package botmodel;

public final class TextMessage {
    public String text;
}
