package app.tasks

import app.coroutines.UnmatchedBranchException
import app.files.DocumentPayload
import app.viewmodel2.VerificationDocumentViewModel
import be.evvaria.meridianbet.core.usecase.model.UploadBankAccountDocumentValue
import kotlinx.coroutines.CoroutineScope
import state.Event2

/**
 * A view model's background job, as app.ui.BankAccountObserver launches it in the view model's
 * scope; [kind] 6 uploads [document] as the verification document of bank account [id] and posts
 * the result to the view model's uploadResult.
 */
class ViewModelTask(
    private val viewModel: VerificationDocumentViewModel,
    private val id: Long,
    private val document: DocumentPayload,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> viewModel.uploadResult.postValue(Event2(viewModel.uploadUseCase.upload(UploadBankAccountDocumentValue(id, document))))
            else -> throw UnmatchedBranchException(kind)
        }
    }
}
