/*
 * Each value set on trigger switches results to the LiveData that SwitchMapFunction, built with
 * this view model and 5, returns for it, and drops the previous source.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import repository.TierRepository
import app.ui.ActionFunction as SwitchMapFunction

class SwitchViewModel(val repository: TierRepository) : ViewModel() {
    val trigger: MutableLiveData<Any?> = MutableLiveData()

    val results: LiveData<Any?> = trigger.switchMap(SwitchMapFunction(this, 5) as (Any?) -> LiveData<Any?>)

}
