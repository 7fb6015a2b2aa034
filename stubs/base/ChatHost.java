// Stand-in for the chat SDK's chat host type (the controller a chat screen's FragmentComponent talks to).
package base;

public interface ChatHost {
}
