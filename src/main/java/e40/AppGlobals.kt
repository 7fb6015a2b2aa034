package e40

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.config.AppConfigHolder
import app.extensions.observe
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel

/** App-wide helpers of the screens: the start-up configuration and result observation. */
object AppGlobals {
    @JvmStatic
    val initialConfiguration: InitialConfigurationModel?
        get() = AppConfigHolder.initialConfiguration

    /** Observes a result LiveData for the fragment's view: success gets the data. */
    @JvmStatic
    fun observe(fragment: Fragment, liveData: LiveData<*>, success: (Any?) -> Any?) {
        fragment.observe(liveData, success)
    }

    /** Observes a result LiveData for the fragment's view: failure gets the reason, success the data (the callers hand the failure first). */
    @JvmStatic
    fun observe(fragment: Fragment, liveData: LiveData<*>, failure: (Any?) -> Any?, success: (Any?) -> Any?) {
        fragment.observe(liveData, success, failure)
    }
}
