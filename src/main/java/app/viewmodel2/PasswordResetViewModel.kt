package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The password screens' own state: the last result they got, cleared once it was handled. */
class PasswordResetViewModel : ViewModel() {

    /** The last result the screen got. */
    val resultLiveData = MutableLiveData<Any?>()

    /** Forgets the last result, so that it is not handled again. */
    fun clearState() {
        resultLiveData.value = null
    }

    /** Same as [clearState], when the screen is done. */
    fun reset() = clearState()
}
