package app.livedata

import androidx.lifecycle.MutableLiveData
import resource.Resource
import state.Event2

/** Hands a repository or use-case result to a LiveData, wrapped in a one-shot [Event2]. */
object LiveDataUtils {

    @JvmStatic
    fun postResult(result: Any?, liveData: MutableLiveData<in Event2>) {
        liveData.postValue(Event2(result as Resource<*>?))
    }

    @JvmStatic
    fun postResource(result: Any?, liveData: MutableLiveData<in Event2>) = postResult(result, liveData)

    @JvmStatic
    fun post(result: Any?, liveData: MutableLiveData<in Event2>) = postResult(result, liveData)

    @JvmStatic
    fun bind(result: Any?, liveData: MutableLiveData<in Event2>) = postResult(result, liveData)

    @JvmStatic
    fun bindResult(result: Any?, liveData: MutableLiveData<in Event2>) = postResult(result, liveData)

    @JvmStatic
    fun emitEvent(result: Any?, liveData: MutableLiveData<in Event2>) = postResult(result, liveData)

    /** Same as [postResult] but sets the value at once on the main thread (the stake update runs off it: posted then). */
    @JvmStatic
    fun setResult(result: Any?, liveData: MutableLiveData<in Event2>) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) liveData.value = Event2(result as Resource<*>?) else postResult(result, liveData)
    }

    /** Ends an SQL "IN (" list: one "?" per value, then [end]; returns the whole statement text. */
    @JvmStatic
    fun finishInClause(end: String, values: List<Any?>, sql: StringBuilder): String {
        androidx.room.util.appendPlaceholders(sql, values.size)
        sql.append(end)
        return sql.toString()
    }
}

/** Hands this result to [liveData], wrapped in a one-shot [Event2] (the extension form of [LiveDataUtils.postResult]). */
fun Resource<*>.postResult(liveData: MutableLiveData<in Event2>) = LiveDataUtils.postResult(this, liveData)

/** Hands [result] to [liveData], wrapped in a one-shot [Event2] (the top-level form of [LiveDataUtils.postResult]). */
fun postResult(result: Any?, liveData: MutableLiveData<in Event2>) = LiveDataUtils.postResult(result, liveData)

/**
 * Hands this result to [liveData], wrapped in a one-shot [Event2]: the form for a LiveData the view
 * model holds as a plain LiveData but that is a MutableLiveData (e.g. a switchMap's result).
 */
@Suppress("UNCHECKED_CAST")
fun Resource<*>.postResult(liveData: androidx.lifecycle.LiveData<*>) = LiveDataUtils.postResult(this, liveData as MutableLiveData<in Event2>)
