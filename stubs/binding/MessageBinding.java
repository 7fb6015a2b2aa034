// Stand-in for the Oracle Digital Assistant chat SDK: a message bound to the view showing it.
package binding;

public final class MessageBinding {
    public Object view;
    public Object message;
}
