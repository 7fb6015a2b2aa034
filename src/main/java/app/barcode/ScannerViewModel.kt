package app.barcode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The code the barcode scanner read last, shared by the screens of the activity; null when already handled. */
class ScannerViewModel : ViewModel() {
    val scannedCode = MutableLiveData<String?>()

    fun setScannedCode(code: String?) {
        // Only a change is posted: the screen clears the code from inside its observer.
        if (scannedCode.value != code) scannedCode.value = code
    }
}
