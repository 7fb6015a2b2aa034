package responses

import errors.ErrorWrapper
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success
import retrofit2.HttpException
import retrofit2.Response

/** Turns a Retrofit response into a Resource: the body on success, the HTTP error otherwise. */
class ResponseMapper(val response: Response<*>, val kind: Int) {

    fun toResult(): Resource<Any?> =
        if (response.isSuccessful) Success(response.body())
        else CredentialNotAvailable(ErrorWrapper(HttpException(response)))
}
