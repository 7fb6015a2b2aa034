package util

import androidx.lifecycle.MutableLiveData
import app.livedata.LiveDataUtils
import app.payment.paymentRefusal
import resource.Success
import state.Event2

/**
 * Posts an HTTP [response] to [liveData] as a one-shot result: its body as a Success, a refused
 * one's error (the message of the server's error body) as a failure.
 */
fun bindResponseError(response: retrofit2.Response<*>, liveData: MutableLiveData<in Event2>) =
    LiveDataUtils.postResult(
        if (response.isSuccessful) Success(response.body())
        else paymentRefusal(retrofit2.HttpException(response)),
        liveData
    )
