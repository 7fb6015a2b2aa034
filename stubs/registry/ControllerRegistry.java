// Stand-in for the chat SDK's global registry of the current controller holder.
package registry;

public final class ControllerRegistry {
    public static ControllerHolder holder;

    private ControllerRegistry() {}
}
