/*
 * Shows the page at url in a WebView inside a closeable dialog, with a loader made visible at the
 * start. url must be set before the view is created, and dismissCallback must be set before any
 * dismissal while callbackEnabled is true. The init block sets up a lazily created EventViewModel
 * owned by the dialog itself, with FragmentFactoryLambda choosing its factory. If the camera
 * permission is missing, it is requested from the host activity once the page is set up.
 */
package dialogs

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.createViewModelLazy
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.progress.Progress
import bindings.ChangeEmailFieldsBinding
import utils.hasCameraPermission
import views.ViewUtils.setVisible
import app.viewmodel2.EventViewModel
import web.DialogWebViewClient

class WebViewDialog : CloseableDialogFragment() {
    lateinit var binding: ChangeEmailFieldsBinding
    lateinit var url: String
    lateinit var dismissCallback: (Any) -> Unit
    /**
     * dismissCallback is only read while this is true, so it may stay unassigned when false.
     */
    var callbackEnabled = false

    init {
        val ownerProducer = { this }
        // LazyThreadSafetyMode.NONE skips locking; the owner is this dialog, resolved on first
        // access.
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        createViewModelLazy(
            EventViewModel::class,
            { owner.value.viewModelStore },
            { owner.value.defaultViewModelCreationExtras },
            FragmentFactoryLambda(this, owner),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog_login)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ChangeEmailFieldsBinding.inflate(inflater, container).also { binding = it }.root as ConstraintLayout

    override fun onDismiss(dialog: DialogInterface) {
        // The callback receives DismissedResult before the base class finishes dismissing.
        if (callbackEnabled) dismissCallback.invoke(DismissedResult)

        super.onDismiss(dialog)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.imageView2 as ImageView).setOnClickListener(
            com.ixrevan.sns.internal.features.presentation.prooface.j_2(this, 4),
        )
        setVisible(binding.loader as Progress, true)

        (binding.webView as WebView).apply {
            // clearCache(true) also deletes cached disk files, so each opening starts from a fresh
            // cache and an empty history.
            clearCache(true)
            clearHistory()
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.javaScriptEnabled = true
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            settings.builtInZoomControls = true
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.allowContentAccess = true
            settings.allowFileAccess = true
            settings.databaseEnabled = true
            settings.allowFileAccessFromFileURLs = false
            settings.allowUniversalAccessFromFileURLs = false
            settings.domStorageEnabled = true
            settings.loadsImagesAutomatically = true
            settings.setNeedInitialFocus(true)

            webViewClient = DialogWebViewClient(this@WebViewDialog, 2)

            webChromeClient = DialogWebChromeClient(this@WebViewDialog, 0)
        }

        if (url.isNotEmpty()) {
            (binding.webView as WebView).loadUrl(url)
        }

        if (url.isNotEmpty()) {
            if (url.isNotEmpty()) {
                (binding.webView as WebView).loadUrl(url)
            }
        }

        if (!hasCameraPermission(this)) {
            val currentActivity = activity
            if (currentActivity != null) {
                // Requesting through the activity sends the result, with request code 88, to the
                // activity rather than to this fragment; nothing is requested while no activity is
                // attached.
                ActivityCompat.requestPermissions(currentActivity, arrayOf(Manifest.permission.CAMERA), 88)
            }
        }
    }

    override fun closeDialog() {
        // dismiss() leads to onDismiss, so closing this way still fires dismissCallback when
        // callbackEnabled is true.
        dismiss()
    }
}
