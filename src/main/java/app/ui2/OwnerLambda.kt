/*
 * Packs many zero-argument callbacks into one class: kind picks the body, and target is cast to
 * the type that body expects. Kind 0 bumps a redraw counter. Kind 1 checks that a file has the
 * preferences extension and returns its absolute form. Higher kinds return an owner: either the
 * target itself cast to a screen, dialog or section type, or the result of invoking the target
 * cast to ViewModelStoreOwner. A target of the wrong type for its kind fails with
 * ClassCastException only when invoke runs.
 */
package app.ui2

import androidx.lifecycle.ViewModelStoreOwner
import dialogs.NoticeDialog
import dialogs.PromptDialog
import panels.PanelOwnerProducer
import screens.ChildScreen
import screens.HostScreen
import screens.OwnerProducer
import screens.OwnerResolver
import screens.OwnerSource
import screens.OwnerSupplier
import sections.DetailSection
import sections.FilterSection
import sections.ListSection
import sections.SummarySection
import storage.FileProvider
import views.ViewOwnerProducer
import java.io.File
import kotlin.jvm.internal.Lambda

class OwnerLambda(val target: Any?, val kind: Int) : Lambda<Any?>(0), () -> Any? {
    // kind selects which of the merged bodies runs
    override fun invoke(): Any? {
        // Kinds not listed, including negative ones and any above 28, reach the last branch and
        // cast target to SummarySection.
        return when (kind) {
            0 -> {
                val state = target as RedrawState
                val version = state.version
                val counter = state.counter
                // The counter is bumped only while it still equals the saved version. For example,
                // version 3 and current 3 become 4. If version stays 3, a second call sees 4 and
                // does nothing.
                if (version == counter.current()) {
                    counter.update(counter.current() + 1)
                }
                Unit
            }
            1 -> {
                val file = (target as FileProvider).invoke() as File
                // extension is the text after the last dot, so "a.preferences_pb" passes and
                // "a.pb" throws IllegalStateException.
                if (file.extension != "preferences_pb") {
                    val message = "File extension for file: $file" +
                        " does not match required extension for Preferences file: preferences_pb"
                    throw IllegalStateException(message.toString())
                }
                file.absoluteFile
            }
            2 -> (target as OwnerProducer).invoke() as ViewModelStoreOwner
            3 -> (target as OwnerProducer).invoke() as ViewModelStoreOwner
            4 -> target as HostScreen
            // Nested OwnerLambda targets chain: the inner lambda runs first, and its result must
            // itself be a ViewModelStoreOwner.
            5 -> (target as OwnerLambda).invoke() as ViewModelStoreOwner
            6 -> (target as OwnerSource).invoke() as ViewModelStoreOwner
            7 -> (target as OwnerSource).invoke() as ViewModelStoreOwner
            8 -> (target as OwnerSupplier).invoke() as ViewModelStoreOwner
            9 -> (target as OwnerSupplier).invoke() as ViewModelStoreOwner
            10 -> (target as OwnerSupplier).invoke() as ViewModelStoreOwner
            11 -> target as ChildScreen
            12 -> (target as OwnerLambda).invoke() as ViewModelStoreOwner
            13 -> (target as OwnerResolver).invoke() as ViewModelStoreOwner
            14 -> (target as OwnerResolver).invoke() as ViewModelStoreOwner
            15 -> (target as PanelOwnerProducer).invoke() as ViewModelStoreOwner
            16 -> (target as PanelOwnerProducer).invoke() as ViewModelStoreOwner
            17 -> target as PromptDialog
            18 -> (target as OwnerLambda).invoke() as ViewModelStoreOwner
            19 -> target as NoticeDialog
            20 -> (target as OwnerLambda).invoke() as ViewModelStoreOwner
            21 -> (target as ViewOwnerProducer).invoke() as ViewModelStoreOwner
            22 -> (target as ViewOwnerProducer).invoke() as ViewModelStoreOwner
            23 -> target as ListSection
            24 -> (target as OwnerLambda).invoke() as ViewModelStoreOwner
            25 -> target as DetailSection
            26 -> (target as OwnerLambda).invoke() as ViewModelStoreOwner
            27 -> target as FilterSection
            28 -> (target as OwnerLambda).invoke() as ViewModelStoreOwner
            else -> target as SummarySection
        }
    }
}
