/*
 * Drives the consent screen by keeping the checkbox icon and the accept button in step with the
 * consent flag held in ConsentRepository. A toggle flips the stored flag and then redraws both
 * widgets from the repository, so the view never keeps its own copy of the state. onStart clears
 * the toolbar title, shows a back button and the custom logo, and then applies the stored flag.
 */
package com.sdk.getidlib.presentation.features.consent

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.helpers.getEmpty
import com.sdk.getidlib.model.app.flow.FlowScreenPositionState
import com.sdk.getidlib.model.data.repository.consent.ConsentRepository
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode

internal class ConsentPresenter(
    private val consentRepository: ConsentRepository,
    private val documentTypeRepository: DocumentTypeRepository,
    private val setupRepository: SetupRepository
) : BasePresenterImpl<ConsentContract.View>(),
    ConsentContract.Presenter {

    override fun isRTL(): Boolean {
        return documentTypeRepository.getIsRTL()
    }

    override lateinit var view: ConsentContract.View
    override var flowScreen: String = Screens.Consent.screenKey
    override var formTitleScreen: String? = null
    override var eventScreenName: String = "consent"

    /**
     * Both widgets read the same value, so the accept button is enabled exactly when the consent
     * icon shows as checked.
     */
    private fun setupViewsState() {
        val newConsentCheckBoxState = consentRepository.checkBoxConsentState
        view.changeConsentStateIcon(newConsentCheckBoxState)
        view.changeAcceptButtonState(newConsentCheckBoxState)
    }

    override fun changeConsentState() {
        // Negates the stored value rather than any view state, so successive taps alternate
        // between true and false.
        val newConsentCheckBoxState = !consentRepository.checkBoxConsentState
        consentRepository.onUpdateCheckBoxConsentState(newConsentCheckBoxState)
        setupViewsState()
    }

    override fun initAgreeButtonTitle() {
        when(stateButtonAgree) {
            FlowScreenPositionState.NEXT_IS_NOT_LAST -> view.setAgreeButtonTitle(Localization.translation(TranslationKey.CONSENT__IAGREE))
            else -> super.initAgreeButtonTitle()
        }
    }

    // Overrides
    // region

    override fun onStart() {
        super.onStart()

        view.changeToolbarTitle(getEmpty(String))
        view.changeToolbarMode(ActionBarMode.BACK)
        view.setLogo(setupRepository.getCustomLogo())
        // Runs after the toolbar setup so a flag already set in the repository shows again when
        // the screen restarts.
        setupViewsState()
    }

    // endregion
}
