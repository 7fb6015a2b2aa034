package app.viewmodel2

import restart.RestartApplicationHandler
import resource.Resource
import resource.Success

/** DelayedLoadScope's route 0: the restart handler holds nothing to load, so its load succeeds empty. */
fun RestartApplicationHandler.load(): Resource<Unit> = Success(Unit)
