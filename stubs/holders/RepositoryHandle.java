// Stand-in for the Oracle Digital Assistant chat SDK: a pair of objects handed to a posted task.
package holders;

public final class RepositoryHandle {
    public Object first;
    public Object second;
}
