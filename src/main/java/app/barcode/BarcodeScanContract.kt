package app.barcode

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/** Starts the ZXing scanner (its SCAN intent) with the options as extras; the result is the scanned text, or null when cancelled. */
class BarcodeScanContract : ActivityResultContract<BarcodeScanOptions, String?>() {

    override fun createIntent(context: Context, input: BarcodeScanOptions): Intent {
        val intent = Intent("com.google.zxing.client.android.SCAN")
        for ((key, value) in input.options) {
            when (value) {
                is Int -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                else -> intent.putExtra(key, value.toString())
            }
        }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? =
        if (resultCode == Activity.RESULT_OK) intent?.getStringExtra("SCAN_RESULT") else null
}
