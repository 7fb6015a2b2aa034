package tickets

import be.evvaria.meridianbet.core.modelui.StakeUIModel
import resource.Resource
import resource.Success

/** Repository for tickets, reports and stakes used by the ticket view model. */
open class GamesRepository {
    /** The bet slip stake, kept between screens. */
    @JvmField
    var stake: Double? = null

    /** Sets the bet slip stake ([value] null keeps the current one) and returns it. */
    fun updateStake(value: Double?): Resource<StakeUIModel> {
        if (value != null) stake = value
        return Success(StakeUIModel(stake, isChanged = value != null))
    }
}
