// Stand-in for the Oracle Digital Assistant chat SDK: holds the handler a posted task acts on.
package refs;

public final class HandlerRef {
    public Object handler;
}
