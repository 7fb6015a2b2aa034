/*
 * Runs one of the owner's two use cases on the key and posts the result to LiveData.
 */
package app.viewmodel2

import app.livedata.postResult

private suspend fun fetchAndPostSuspend(variant: Int, owner: EventViewModel, key: String) {
    // Variant 0 sends and posts to errorLiveData; any other value loads and posts to
    // loadingLiveData.
    if (variant == 0) { val result = owner.sendUseCase.execute(key); postResult(result, owner.errorLiveData) } else { val result = owner.loadUseCase.execute(key); postResult(result, owner.loadingLiveData) }
}
