/*
 * Holds mutable runtime state for the photo and selfie capture flow: captured files, selfie video
 * length, guideline, auto-capture and validation-retry settings. Fields start at private defaults,
 * clean restores most of them, and setSelfieVideoSecondsDuration can only shorten the video
 * length.
 */
package com.sdk.getidlib.model.data.cache.runtime

import com.sdk.getidlib.helpers.empty
import com.sdk.getidlib.model.entity.selfie.PassiveLiveness
import java.io.File

class PhotoState {
    var selfieVideoSecondsDuration: Int = defaultSelfieVideoSecondsDuration()
    var frontDocumentMedia: File? = defaultMedia()
    var backDocumentMedia: File? = defaultMedia()
    var selfieMediaPic: File? = defaultMedia()
    var isVideoPermission: Boolean = false
    var isShowGuideline: Boolean = true
    var selfieFileId: String? = null
    var signatureImage: File? = defaultMedia()
    var passiveLiveness: PassiveLiveness? = null
    var showErrorAfterFailedValidation: Boolean = false
    var numberOfValidationRetries: Int = 5
    var useAutoCapture: Boolean = true

    /**
     * Returns Nothing? so this one null default can be assigned to any nullable File field.
     */
    private fun defaultMedia(): Nothing? = null

    private fun defaultSelfieVideoSecondsDuration(): Int = 3

    /**
     * numberOfValidationRetries and showErrorAfterFailedValidation are left unchanged here, and
     * selfieFileId becomes String.empty rather than its initial null.
     */
    fun clean() {
        selfieVideoSecondsDuration = defaultSelfieVideoSecondsDuration()
        frontDocumentMedia = defaultMedia()
        backDocumentMedia = defaultMedia()
        selfieMediaPic = defaultMedia()
        isVideoPermission = false
        isShowGuideline = true
        selfieFileId = String.empty
        signatureImage = defaultMedia()
        passiveLiveness = null
        useAutoCapture = true
    }

    // Caps the current duration at the given maximum, if one is set.
    fun setSelfieVideoSecondsDuration(maxVideoDuration: Int?) {
        // A null maximum leaves the value unchanged; with the default 3, a maximum of 2 gives 2
        // and a maximum of 5 keeps 3.
        maxVideoDuration?.let { maxSecondsDuration ->
            selfieVideoSecondsDuration = Math.min(maxSecondsDuration, selfieVideoSecondsDuration)
        }
    }
}
