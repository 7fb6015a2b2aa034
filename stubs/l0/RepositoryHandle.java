// Stand-in for the Oracle ODA chat SDK's handle on its conversation store that a waiting thread reads
// the result of a database job from (conversation.db.ResultNotifier fills it).
package l0;

public final class RepositoryHandle {
    /** The SDK's database manager (conversation.db.AvailabilityFragment). */
    public Object fragment;
    public Object mapper;
    /** What the last job read. */
    public Object result;

    public RepositoryHandle(Object fragment) {
        this.fragment = fragment;
    }
}
