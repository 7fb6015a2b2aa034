package app.viewmodel2

import androidx.lifecycle.LiveData

/** switchMap transform of [LeftMenuViewModel]: the live data [SearchLiveDataMapper] builds for menu part [kind]. */
class LeftMenuSwitchMap(private val viewModel: LeftMenuViewModel, private val kind: Int) : (Any?) -> LiveData<Any?>? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(trigger: Any?): LiveData<Any?>? = SearchLiveDataMapper(viewModel, kind)(trigger) as? LiveData<Any?>
}
