// Stand-in for the GetID SDK's selfie screen (no registry serves the SDK); its error sheet's
// button click (R8: D0) does nothing here, as the SDK never runs.
package com.sdk.getidlib.ui.features.selfie

import android.view.View
import androidx.fragment.app.Fragment
import com.sdk.getidlib.databinding.LayoutDocumentErrorFieldsBottomSheetBinding

open class SelfieFragment : Fragment() {
    companion object {
        @JvmStatic fun D0(binding: LayoutDocumentErrorFieldsBottomSheetBinding, fragment: SelfieFragment, view: View) = Unit
    }
}
