package errors

/** Failure reason for a call that threw: carries the exception. */
class ErrorWrapper(@JvmField val throwable: Throwable)
