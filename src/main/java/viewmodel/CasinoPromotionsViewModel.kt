package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import casino.CasinoContentRepository

/** The casino promotions: loaded into [promotionsResult]; a promotion's progress report can be expanded. */
class CasinoPromotionsViewModel(
    val contentRepository: CasinoContentRepository,
    val casinoRepository: CasinoContentRepository
) : ViewModel() {
    val promotionsResult = MutableLiveData<Any?>()
}
