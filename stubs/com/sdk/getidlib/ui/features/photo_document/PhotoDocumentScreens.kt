// Stand-ins for the GetID SDK's document photo screens (no registry serves the SDK); their
// sheets' button clicks (R8: G0, H0, M0, R0) do nothing here, as the SDK never runs.
package com.sdk.getidlib.ui.features.photo_document

import android.view.View
import androidx.fragment.app.Fragment
import com.sdk.getidlib.databinding.LayoutDocumentErrorBordersTooCloseBottomSheetBinding
import com.sdk.getidlib.databinding.LayoutDocumentErrorFieldsBottomSheetBinding
import com.sdk.getidlib.databinding.LayoutDocumentErrorGeneralBottomSheetBinding
import com.sdk.getidlib.databinding.LayoutSignatureMissingBottomSheetBinding

enum class ImageType { FRONT, BACK }

open class LibraryDocumentFragment : Fragment() {
    companion object {
        @JvmStatic fun G0(fragment: LibraryDocumentFragment, type: ImageType, view: View) = Unit
    }
}

open class PhotoDocumentFragment : Fragment() {
    companion object {
        @JvmStatic fun H0(binding: LayoutDocumentErrorGeneralBottomSheetBinding, fragment: PhotoDocumentFragment, view: View) = Unit
        @JvmStatic fun G0(binding: LayoutDocumentErrorBordersTooCloseBottomSheetBinding, fragment: PhotoDocumentFragment, view: View) = Unit
        @JvmStatic fun R0(binding: LayoutDocumentErrorFieldsBottomSheetBinding, fragment: PhotoDocumentFragment, view: View) = Unit
        @JvmStatic fun M0(binding: LayoutSignatureMissingBottomSheetBinding, fragment: PhotoDocumentFragment, view: View) = Unit
    }
}
