package state

import errors.AppError

/** The state of one request as the casino's screens observe it. */
sealed class RequestState
class SuccessState<T>(val data: T?) : RequestState()
class ErrorState(val error: AppError?) : RequestState()

/** One state change handed to an observer. */
class StateEvent<T>(val state: RequestState)
