package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

/** switchMap body of [LimitAvailabilityViewModel]: variant picks the config store fed to the live data. */
class PeriodSourceMapper(val viewModel: LimitAvailabilityViewModel, val variant: Int) : (Any?) -> LiveData<Any> {
    override fun invoke(p0: Any?): LiveData<Any> = liveData { LiveDataSourceEmitter(viewModel, variant).emit(this) }
}
