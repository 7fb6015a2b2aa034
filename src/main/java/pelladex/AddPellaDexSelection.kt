package pelladex

import app.data.flows.AccountStorageWriter

/** Adds a selection to the current bet builder: the caller stores it in [repository]'s cache, then [refresh] recalculates. */
class AddPellaDexSelection(val repository: AccountStorageWriter, val refresh: PellaDexSyncUseCase)
