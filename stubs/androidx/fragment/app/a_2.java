// Adapter: stands in for androidx.fragment's BackStackRecord (renamed); hands on to a FragmentTransaction:
// c = addToBackStack, d(id, fragment, tag, 1) = add, h = commit.
package androidx.fragment.app;

public final class a_2 {
    public final FragmentTransaction transaction;

    public a_2(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    public void c(String name) {
        transaction.addToBackStack(name);
    }

    public void d(int containerViewId, Fragment fragment, String tag, int op) {
        if (op == 1) {
            transaction.add(containerViewId, fragment, tag);
        } else {
            transaction.replace(containerViewId, fragment, tag);
        }
    }

    public int h() {
        return transaction.commit();
    }
}
