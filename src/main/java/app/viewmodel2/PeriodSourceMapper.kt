package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import state.Event2

/** switchMap body of [LimitAvailabilityViewModel]: every variant (start time, end time, events) reads the stored limit configuration. */
class PeriodSourceMapper(val viewModel: LimitAvailabilityViewModel, val variant: Int) : (Any?) -> LiveData<Any?> {
    override fun invoke(p0: Any?): LiveData<Any?> = liveData { emit(Event2(viewModel.periodRepository.getPeriodLimit())) }
}
