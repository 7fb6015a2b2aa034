package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import resource.Success
import state.Event2

/** switchMap body of [VerificationDocumentViewModel]: kind 0 loads the player's bank accounts, kind 1 the banks an account can be added of. */
class DocumentLiveDataMapper(private val viewModel: VerificationDocumentViewModel, private val kind: Int) : (Any) -> LiveData<Any> {

    override fun invoke(trigger: Any): LiveData<Any> = liveData {
        emit(Event2(Success(null, true)))
        emit(Event2(if (kind == 0) viewModel.documentRepository.getBankAccounts() else viewModel.bankRepository.getBanks()))
    }
}
