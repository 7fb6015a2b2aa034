// Adapter: stands in for the renamed androidx.recyclerview.widget.RecyclerView.LayoutParams.
package androidx.recyclerview.widget;

public class p1_2 extends RecyclerView.LayoutParams {
    public p1_2(int width, int height) {
        super(width, height);
    }
}
