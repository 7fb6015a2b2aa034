/*
 * Reads an identity document chip over NFC and, only if the read succeeds, submits it for the
 * applicant. A lazily built reader is started on the given IsoDep connection, and its callback
 * pushes each state into a flow. Status states become percentage progress for the caller, and the
 * first final Result decides the outcome. A successful read then triggers the repository
 * submission, whose status picks the final result, all on the IO dispatcher.
 */
package com.ixrevan.sns.internal.features.domain.preview.photo.mrtd

import android.nfc.tech.IsoDep
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.internal.features.data.model.common.ReadMrtdParams
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.nfc.Logger
import com.ixrevan.sns.nfc.api.SNSKinegramNfcDocumentReader
import com.ixrevan.sns.nfc.api.SNSKinegramNfcDocumentReaderFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach

internal class ReadMrtdUseCase(
    applicantRepository: ApplicantRepository,
    commonRepository: CommonRepository,
    private val params: ReadMrtdParams,
) : BaseMrtdUseCase(applicantRepository, commonRepository) {

    /**
     * Built once, on first use, from params.passportNumber, birthDate and expiryDate, with the
     * reader's log messages forwarded to Logger.
     */
    private val readerLazy = lazy {
        SNSKinegramNfcDocumentReaderFactory.create(
            params.passportNumber,
            params.birthDate,
            params.expiryDate,
            { message, err -> Logger.log("ReadMRTDUseCase", message, err) },
        )
    }

    /**
     * Every call returns the same instance, so start in observeReading and stop in awaitClose act
     * on one reader.
     */
    fun getReader(): SNSKinegramNfcDocumentReader = readerLazy.value

    // Emits reader states until a final result arrives; the reader is stopped when the flow closes.
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun observeReading(dep: IsoDep): Flow<SNSKinegramNfcDocumentReader.State> = callbackFlow {

        getReader().start(
            dep,
            params.mrzNumber,
            params.mrzBirthDate,
            params.mrzExpiryDate,
            params.sessionId,
        ) {
            // trySend does not suspend inside the callback, and a state the channel cannot accept
            // is not delivered.
            trySend(it)
            // Closing after the final Result ends the flow, which lets awaitClose run and stop the
            // reader.
            if (it is SNSKinegramNfcDocumentReader.Result) {
                close()
            }
        }

        // Also runs when the collector cancels, as firstOrNull does once it finds a Result, so the
        // reader is stopped on either path.
        awaitClose {
            getReader().stop()
        }
    }

    override suspend fun readMrtd(dep: IsoDep, callback: (progress: Int) -> Unit): MrtdResult = withContext(Dispatchers.IO) {
        // If the flow ends without a Result, firstOrNull gives null, which mapResult turns into
        // MrtdFailure().
        val result = observeReading(dep)
            .onEach {
                // Only Status states report progress, and StatusUnknown maps to null, so the
                // callback is skipped for it.
                when (it) {
                    is SNSKinegramNfcDocumentReader.Status -> statusToProgress(it)?.let(callback)
                    else -> Unit
                }
            }.firstOrNull { it is SNSKinegramNfcDocumentReader.Result }
            .let { it as SNSKinegramNfcDocumentReader.Result? }
            .let { mapResult(it) }

        // Access denied, chip errors and other failures are returned without submitting anything.
        if (result != MrtdSuccess) {
            return@withContext result
        }

        val response = applicantRepository.submitMrtd(
            params.applicantId,
            params.token,
            params.documentType,
            params.sessionId,
        )

        // Only status 1 counts as success, and any other value gives
        // MrtdFailure(SNSException.Unknown()).
        when (response.status) {
            1 -> MrtdSuccess
            else -> MrtdFailure(SNSException.Unknown())
        }
    }

    /**
     * Progress rises by 8 per stage, so StatusReadDg2 gives 64. The optional groups DG7, DG11,
     * DG12 and DG15 all report 72. With no else branch, any new Status kind needs a branch here to
     * compile.
     */
    private fun statusToProgress(status: SNSKinegramNfcDocumentReader.Status): Int? = when (status) {
        SNSKinegramNfcDocumentReader.StatusUnknown -> null
        SNSKinegramNfcDocumentReader.StatusConnectingToServer -> 8
        SNSKinegramNfcDocumentReader.StatusReadAtrInfo -> 16
        SNSKinegramNfcDocumentReader.StatusAccessControl -> 24
        SNSKinegramNfcDocumentReader.StatusReadSod -> 32
        SNSKinegramNfcDocumentReader.StatusReadDg14 -> 40
        SNSKinegramNfcDocumentReader.StatusChipAuthentication -> 48
        SNSKinegramNfcDocumentReader.StatusReadDg1 -> 56
        SNSKinegramNfcDocumentReader.StatusReadDg2 -> 64
        SNSKinegramNfcDocumentReader.StatusReadDg7,
        SNSKinegramNfcDocumentReader.StatusReadDg11,
        SNSKinegramNfcDocumentReader.StatusReadDg12,
        SNSKinegramNfcDocumentReader.StatusReadDg15, -> 72
        SNSKinegramNfcDocumentReader.StatusPassiveAuthentication -> 84
        SNSKinegramNfcDocumentReader.StatusActiveAuthentication -> 92
        SNSKinegramNfcDocumentReader.StatusDone -> 100
    }

    /**
     * Invalid access key values and failed access control both map to MrtdAccessDenied. Chip
     * communication failure maps to MrtdChipError, and any other error or a null result gives
     * MrtdFailure().
     */
    private fun mapResult(result: SNSKinegramNfcDocumentReader.Result?): MrtdResult {
        return when (result) {
            is SNSKinegramNfcDocumentReader.ResultSuccess -> MrtdSuccess
            is SNSKinegramNfcDocumentReader.ResultError -> {
                when (result) {
                    is SNSKinegramNfcDocumentReader.ResultErrorInvalidAccessKeyValues,
                    is SNSKinegramNfcDocumentReader.ResultErrorAccessControlFailed,
                    -> MrtdAccessDenied

                    is SNSKinegramNfcDocumentReader.ResultErrorNfcChipCommunicationFailed -> MrtdChipError
                    else -> MrtdFailure()
                }
            }

            else -> MrtdFailure()
        }
    }
}
