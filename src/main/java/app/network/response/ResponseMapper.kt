/*
 * Maps a Retrofit response onto the app's result types: toErrorResult gives a Resource for
 * ordinary calls and toVersionResult gives a VersionResult for the version check. Both decide by
 * HTTP status first and parse the error body only when the call failed, turning parse errors into
 * failure values instead of throwing. A 429 can also be sent to the crash reporter when the stored
 * initial configuration enables Android logging.
 */
package app.network.response

import apimodel.ErrorBody
import appconfig.AppConfigHolder
import be.evvaria.distribution.android.data.api.model.NewVersionResponse
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import com.google.android.gms.internal.measurement.l5_2
import com.google.firebase.messaging.t_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import crash.CrashReporter
import failure.ExceptionError
import failure.Forbidden
import failure.LimitNotSet
import failure.NoEventHolder
import failure.NotificationEvent
import failure.Unauthorized
import logging.ErrorLogger
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success
import update.EmptyErrorBody
import update.ServerError
import update.VersionException
import update.VersionFailure
import update.VersionResult
import update.VersionSuccess
import update.VersionUnauthorized
import kotlin.io.readText
import retrofit2.Response
import java.util.Date

class ResponseMapper(val response: Response<*>) {

    fun toErrorResult(): Resource<Any?> {
        when {
            // A 401 returns at once; a 429 is only reported and then falls through to the same
            // checks as any other code.
            response.code() == 401 -> {
                return CredentialNotAvailable(Unauthorized)
            }
            response.code() == 429 -> {
                val conf: InitialConfigurationModel? = AppConfigHolder.initialConfiguration
                val enableAndroidLogging = conf?.enableAndroidLogging == true

                if (enableAndroidLogging) {
                    try {
                        val currentTime = Date().time
                        // The message joins the time in epoch milliseconds, the raw OkHttp
                        // response (whose text includes the URL) and both bodies; a failure while
                        // building or sending it is ignored.
                        val message =
                            "ResponseException[429] - current time: $currentTime \nURL: ${response.raw()}" +
                                    "whole response ${response.body()}" +
                                    "whole error ${response.errorBody()?.toString()}"

                        val throwable = Throwable(
                            message
                        )
                        CrashReporter.getInstance().recordException(throwable)
                    } catch (e: Exception) {
                        // a failed crash report does not change the result
                    }
                }
            }
        }
        if (response.isSuccessful) {
            // The body of a successful call is not passed on; the result only carries Unit.
            return Success(Unit)
        }
        return try {
            // A failed call with no error body gives NoEventHolder rather than a parse error.
            val errorBody = response.errorBody() ?: return CredentialNotAvailable(NoEventHolder)
            val errorModel = Gson().fromJson(
                errorBody.charStream(),
                TypeToken.get(ErrorBody::class.java)
            )
            // The body's code is checked before the status, so a 403 whose body says LIMIT_NOT_SET
            // becomes LimitNotSet, not Forbidden; invalid JSON ends in ExceptionError.
            when {
                errorModel.code == "LIMIT_NOT_SET" -> {
                    CredentialNotAvailable(LimitNotSet(errorModel))
                }
                response.code() == 403 -> {
                    CredentialNotAvailable(Forbidden)
                }
                else -> {
                    CredentialNotAvailable(NotificationEvent(errorModel))
                }
            }
        } catch (e: Exception) {
            CredentialNotAvailable(ExceptionError(e))
        }

    }

    fun toVersionResult(): VersionResult {
        return when {
            response.isSuccessful -> {
                // The body is mapped through its own map(); a null body gives
                // VersionSuccess(null).
                val newVersionModel = response.body() as NewVersionResponse?
                val versionModel = if (newVersionModel != null) {
                    (response.body() as NewVersionResponse?)?.map(
                        newVersionModel
                    )
                } else null
                VersionSuccess(versionModel)
            }
            response.code() == 401 -> {
                ErrorLogger.log(t_2(ErrorLogger.format(response.message())))
                VersionFailure(VersionUnauthorized)
            }
            else -> {
                try {
                    // The error body is read once into a string, and any exception while reading
                    // or parsing it becomes VersionException.
                    val body = response.errorBody()!!.charStream().readText()
                    l5_2.L(body).g().s("errors")
                    if (response.errorBody() == null) {
                        ErrorLogger.log(t_2(ErrorLogger.format("")))
                        VersionFailure(EmptyErrorBody)
                    } else {
                        val error = Gson().fromJson(
                            body,
                            Error::class.java
                        )
                        // The same body text is both logged and wrapped as ServerError.
                        ErrorLogger.log(t_2(ErrorLogger.format(body)))
                        VersionFailure(ServerError(error))
                    }
                } catch (e: Exception) {
                    // An exception without a message is logged as an empty string.
                    ErrorLogger.log(t_2(ErrorLogger.format(e.message ?: "")))
                    VersionFailure(
                        VersionException(e)
                    )
                }
            }
        }
    }

}
