// Stand-in for the GetID SDK's screen host (no registry serves the SDK); its error screen's
// button click (R8: GetIdActivity.p) does nothing here, as the SDK never runs.
package com.sdk.getidlib.ui.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.sdk.getidlib.databinding.LayoutErrorScreenBinding

open class GetIdActivity : AppCompatActivity() {
    companion object {
        @JvmStatic fun p(binding: LayoutErrorScreenBinding, activity: GetIdActivity, view: View) = Unit
    }
}
