package app.events.ui

import android.text.Editable
import android.text.TextWatcher
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderModelUI
import databinding.RowGameGroupSearchBinding

/** Search field row of the market group strip: every text change goes to the adapter's listener. */
class GroupSearchViewHolder(val adapter: GroupGameHeaderAdapter, val searchBinding: RowGameGroupSearchBinding) :
    GroupGameHeaderBaseViewHolder(searchBinding) {

    private var watcher: TextWatcher? = null

    override fun bind(groupGameHeaderModelUI: GroupGameHeaderModelUI) {
        watcher?.let { searchBinding.searchInput.removeTextChangedListener(it) }
        watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                adapter.listener.invoke(OnChangeSearch(s?.toString().orEmpty()))
            }
        }
        searchBinding.searchInput.addTextChangedListener(watcher)
    }
}
