package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import databinding.FragmentItemListBinding

/** A screen listing items, with an empty state when the list is empty. */
class ItemListFragment : Fragment() {
    lateinit var binding: FragmentItemListBinding
    private val viewModel: ItemListViewModel by viewModels()

    fun listViewModel(): ItemListViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentItemListBinding.inflate(inflater, container, false)
        binding.recyclerView.adapter = ItemAdapter()
        return binding.root
    }
}
