/*
 * Shows progress of four server-side checks and polls the server until processing ends. onStart
 * builds four placeholder items, cancels any earlier poll and starts the first request. Each
 * response updates the items whose type matches and pushes the list to the view. While the state
 * is "processing", or while no application id has come back, a request is scheduled one second
 * later in pollingJob, which is cancelled before each replacement so only one loop runs. Once
 * processing stops, finishSdk ends the flow.
 */
package com.sdk.getidlib.presentation.features.data_check

import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.model.app.data_checks.DataCheckItem
import com.sdk.getidlib.model.data.repository.data_check.DataCheckRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.entity.data_checks.ServicesResultData
import com.sdk.getidlib.model.entity.events.GetIDApplication
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DataCheckPresenter(
    private val repository: DataCheckRepository,
    private val setupRepository: SetupRepository
) : BasePresenterImpl<DataCheckContract.View>(),
    DataCheckContract.Presenter {

    /**
     * Counts every response. Only the first two responses without an id schedule a retry (counts 1
     * and 2 are below 3), so a third empty response stops polling without finishing.
     */
    private var applicationRequestCount = 0

    private var pollingJob: Job? = null

    override lateinit var view: DataCheckContract.View
    override var flowScreen: String = Screens.DataCheck.screenKey
    override var formTitleScreen: String? = null
    override var eventScreenName: String = "data-check"

    lateinit var dataChecksList: MutableList<DataCheckItem>

    private suspend fun getDataChecks() {
        doRequest(true, { repository.getDataChecks() }, { response ->
            applicationRequestCount++
            if (response?.id.isNullOrEmpty()) {
                // No application id yet: retry a limited number of times
                if (applicationRequestCount < 3) {
                    // The retry is kept in pollingJob, as the processing poll is, so only one
                    // loop runs at a time.
                    pollingJob?.cancel()
                    pollingJob = CoroutineScope(Dispatchers.Main).launch {
                        delay(1000)
                        // Cleared before the request so that the next scheduling step's cancel()
                        // does not target the job that is running this request.
                        pollingJob = null
                        getDataChecks()
                    }
                }
                return@doRequest
            }

            val servicesResults = response?.servicesResults
            // Position in dataChecksList, used to replace items in place; it advances even for
            // types with no match.
            var iterator = 0
            for (dataCheckModel in dataChecksList) {
                // These type strings must match the ones set in initiateDataCheckItems, or the
                // item keeps its placeholder state.
                when (dataCheckModel.type) {
                    "livenessCheck" -> updateDataCheckItem(
                        servicesResults?.livenessCheck,
                        iterator
                    )
                    "faceMatching" -> updateDataCheckItem(
                        servicesResults?.faceMatching,
                        iterator
                    )
                    "docCheck" -> updateDataCheckItem(
                        servicesResults?.docCheck,
                        iterator
                    )
                    "profileCheck" -> updateDataCheckItem(
                        servicesResults?.profileCheck,
                        iterator
                    )
                }
                iterator++
            }

            view.setItemsList(dataChecksList)

            val status = response?.processingState
            // Any other state, including null, ends the flow.
            if (status == "processing") {
                pollingJob?.cancel()
                pollingJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(1000)
                    pollingJob = null
                    getDataChecks()
                }
            } else {
                finishSdk()
            }
        }, null)
    }

    private fun initiateDataCheckItems() {
        // A new list on each start drops results from earlier runs; items are ordered 0 to 3, each
        // starting as "processing" with an empty status.
        dataChecksList = ArrayList()
        dataChecksList.add(
            DataCheckItem(
                "profileCheck",
                getStringRes(R.string.loading_profile), 0, "processing", ""
            )
        )
        dataChecksList.add(
            DataCheckItem(
                "docCheck",
                getStringRes(R.string.loading_doc), 1, "processing", ""
            )
        )
        dataChecksList.add(
            DataCheckItem(
                "faceMatching",
                getStringRes(R.string.loading_face), 2, "processing", ""
            )
        )
        dataChecksList.add(
            DataCheckItem(
                "livenessCheck",
                getStringRes(R.string.loading_liveness), 3, "processing", ""
            )
        )

        view.setItemsList(dataChecksList)
    }

    private fun updateDataCheckItem(checkResult: ServicesResultData?, iterator: Int) {
        // A null result leaves the item unchanged; otherwise type, title and order are kept and
        // the state and status come from the result.
        checkResult?.let {
            val dataCheckItem = dataChecksList[iterator]

            dataChecksList[iterator] = DataCheckItem(
                dataCheckItem.type,
                dataCheckItem.title,
                dataCheckItem.order,
                it.processingState,
                it.status
            )
        }
    }

    override fun finishSdk() {
        // Runs the base agree action first. The completion event is sent only when a non-empty
        // application id is stored.
        onClickAgree()

        val getIDApplicationId = setupRepository.getApplicationId()
        if (getIDApplicationId.isNotEmpty()) {
            eventsRepository.verificationFlowComplete(GetIDApplication(getIDApplicationId))
        }
    }

    // Overrides
    // region

    override fun onStart() {
        super.onStart()

        initiateDataCheckItems()
        // Stops any poll left over from an earlier start, so two loops never run at once.
        pollingJob?.cancel()
        pollingJob = null
        // The first request is not kept in pollingJob; only the delayed retries are.
        CoroutineScope(Dispatchers.Main).launch {
            getDataChecks()
        }

        view.changeToolbarMode(ActionBarMode.HIDE)
    }

    // endregion

}
