// Stand-in for the GetID SDK's video preview screen (no registry serves the SDK); its button
// clicks (R8: H0, F0) do nothing here, as the SDK never runs.
package com.sdk.getidlib.ui.features.video_recording

import android.view.View
import androidx.fragment.app.Fragment
import com.sdk.getidlib.databinding.FragmentVideoRecordReviewBinding
import com.sdk.getidlib.presentation.features.video_recording.VideoRecordingPreviewContract

open class VideoRecordingPreviewFragment : Fragment() {
    companion object {
        @JvmStatic fun H0(binding: FragmentVideoRecordReviewBinding, fragment: VideoRecordingPreviewFragment, view: View) = Unit
        @JvmStatic fun F0(fragment: VideoRecordingPreviewFragment, presenter: VideoRecordingPreviewContract.Presenter, view: View) = Unit
    }
}
