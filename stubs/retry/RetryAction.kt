// Stand-in for the IPification SDK's retry action (renamed): the callback to tell and the request it retries.
package retry

class RetryAction(@JvmField val handler: Any?, @JvmField val argument: Any?)
