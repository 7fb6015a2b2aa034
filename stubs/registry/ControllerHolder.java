// Stand-in for the chat SDK's holder of the current chat controller.
package registry;

public final class ControllerHolder {
    public Object controller;
}
