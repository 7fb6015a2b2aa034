package state

import resource.Resource

/** One-shot wrapper for a [Resource] posted to LiveData, so an observer handles it once. */
class Event2(@JvmField val content: Resource<*>?) {

    @JvmField var hasBeenHandled = false

    fun getContentIfNotHandled(): Resource<*>? = if (hasBeenHandled) null else content.also { hasBeenHandled = true }
}
