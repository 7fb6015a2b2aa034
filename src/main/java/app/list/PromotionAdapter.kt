package app.list

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** Base of the app's row lists (the account and limits menus among them): a ListAdapter that takes the rows with submitList. */
abstract class PromotionAdapter<T, VH : RecyclerView.ViewHolder>(diff: DiffUtil.ItemCallback<T>) : ListAdapter<T, VH>(diff)
