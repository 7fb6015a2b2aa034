package unico;

import android.app.Activity;

/**
 * Stand-in for the Unico face-capture SDK, which no registry here serves (only the members the app
 * calls). The real SDK opens the front camera, captures the player's face and hands the app an
 * encrypted selfie that the app's server checks for the face-check process it opened. There is no
 * camera here: the stand-in "captures" a selfie that names that process, so the server passes it only
 * for a process it opened through the app's own flow; with no process it reports an error.
 */
public final class UnicoCheck {

    /** What the capture gives back. */
    public interface Listener {
        /** The captured face, encrypted for the server. */
        void onSuccess(String encryptedSelfie);

        void onError(String message);
    }

    private final Activity activity;

    public UnicoCheck(Activity activity) {
        this.activity = activity;
    }

    /** Opens the selfie camera for the face-check process [processId]; the outcome goes to [listener] on the main thread. */
    public void openCameraForSelfie(String processId, Listener listener) {
        activity.runOnUiThread(() -> {
            if (processId == null || processId.isEmpty()) {
                listener.onError("No face-check process");
            } else {
                listener.onSuccess("selfie:" + processId);
            }
        });
    }
}
