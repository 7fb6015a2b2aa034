// Stand-in for the Oracle Responsys (PushIO) SDK's user manager: the registered user id and its request manager.
package app.inappmessage;

public final class DialogEntryPoint {
    public static final DialogEntryPoint INSTANCE = new DialogEntryPoint();

    public final ComponentEntryPointA requestManager = new ComponentEntryPointA();
    public String userId;

    private DialogEntryPoint() {}

    public String getUserId() {
        return userId;
    }
}
