package app.adapter

import androidx.recyclerview.widget.RecyclerView

/** Base of the sport screens' item list adapters, refreshed after a short delay. */
abstract class ItemsAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>()
