// Stand-in for the Oracle Digital Assistant chat SDK: runs a refresh action once per scheduled post.
package refresh;

public final class RefreshScheduler {
    public boolean scheduled;
    public Runnable action;

    public void refresh() {
        if (action != null) {
            action.run();
        }
    }
}
