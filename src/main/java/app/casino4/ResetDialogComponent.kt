package app.casino4

import androidx.recyclerview.widget.RecyclerView
import bindings.FreeSpinItemBinding

/** Row holder of the quick-launch casino strip. */
class ResetDialogComponent(@JvmField val binding: FreeSpinItemBinding) : RecyclerView.ViewHolder(binding.root)
