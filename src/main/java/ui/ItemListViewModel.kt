package ui

import androidx.lifecycle.ViewModel

/** Keeps the items an [ItemListFragment] shows across configuration changes. */
class ItemListViewModel : ViewModel() {
    val items: MutableList<Any?> = mutableListOf()
}
