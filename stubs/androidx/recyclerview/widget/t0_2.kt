// Adapter: stands in for the renamed androidx.recyclerview.widget.ListAdapter; hands on to it.
package androidx.recyclerview.widget

abstract class t0_2<T : Any>(diff: DiffUtil.ItemCallback<T>) : ListAdapter<T, RecyclerView.ViewHolder>(diff)
