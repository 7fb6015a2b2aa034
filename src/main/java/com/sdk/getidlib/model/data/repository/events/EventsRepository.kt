/*
 * Declares the reporting contract the verification flow calls: four lifecycle notifications with
 * no return value, per-screen status reports that each take an action callback, and a liveness
 * event send.
 */
package com.sdk.getidlib.model.data.repository.events

import com.sdk.getidlib.model.entity.events.EventScreen
import com.sdk.getidlib.model.entity.events.GetIDApplication
import com.sdk.getidlib.model.entity.events.GetIDError

interface EventsRepository {

    fun verificationFlowStart()
    fun verificationFlowCancel()
    fun verificationFlowFail(error: GetIDError)
    fun verificationFlowComplete(application: GetIDApplication)

    fun sendStatusGoBackScreen(screen: String, action: () -> Unit)
    fun sendStatusLeavedScreen(screen: String, action: () -> Unit)
    fun sendStatusOpenedScreen(screen: String, action: () -> Unit)
    fun sendLivenessEvents(eventScreen: EventScreen)

}
