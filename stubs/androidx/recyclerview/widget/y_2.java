// Adapter: stands in for the renamed androidx.recyclerview.widget.DiffUtil.ItemCallback; the
// callbacks the app builds under this name are DiffUtil item callbacks.
package androidx.recyclerview.widget;

public abstract class y_2<T> extends DiffUtil.ItemCallback<T> {
}
