// Stand-in for the GetID SDK's video preview contract (no registry serves the SDK): its presenter type only.
package com.sdk.getidlib.presentation.features.video_recording

interface VideoRecordingPreviewContract {
    interface Presenter
}
