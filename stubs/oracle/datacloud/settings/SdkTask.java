// Stand-in for the Oracle data-cloud SDK's task base (SdkResetTask's parent); only the overridden members.
package oracle.datacloud.settings;

public abstract class SdkTask {
    public abstract Object reset();

    public abstract int getPriority();
}
