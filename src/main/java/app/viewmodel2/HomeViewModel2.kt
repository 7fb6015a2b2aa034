package app.viewmodel2

import androidx.lifecycle.ViewModel

/** Home screen's standard and live event lists (LiveDataBuilder cases 0 and 1). */
class HomeViewModel2(
    val standardEventUseCase: ApiUseCase,
    val liveEventsBySportUseCase: ApiUseCase
) : ViewModel()
