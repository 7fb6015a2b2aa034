/*
 * Composes the casino body inside the constraint layout. It first refreshes the layout state
 * against the scope, then constrains a full-width modifier to a new reference. It passes the list
 * state, a multi-page flag and a remembered pager content lambda on to m4_2.c.
 */
package app.casino2

import be.evvaria.meridianbet.casino.CasinoActivity
import callbacks.Action
import com.google.android.gms.internal.measurement.m4_2
import constraint.LayoutRef
import constraint.ThemeProvider
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import lambdas.RememberedContent
import layoutkit.LayoutSupport
import pager.ListState
import runtime.ComposerConstants
import runtime.UiState
import runtime.ValueHolder
import ui.EmptyModifier
import ui.SourceConfig
import units.Config

/**
 * Fields are filled by position from CasinoScreen, so listState holds the Int page count and
 * config holds the ListState.
 */
class CasinoContentLambda(
    val state: ValueHolder,
    val themeProvider: ThemeProvider,
    val itemCount: Action,
    val listState: Int,
    val config: ListState,
    val visibleState: Config,
    val pageState: ValueHolder,
    val activity: ValueHolder,
    val showLastPosition: CasinoActivity,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        val composer = first as UiState
        // Only the two low change bits matter here; a value of 2 while the composer is skipping
        // means nothing changed, so the group is skipped.
        val changedFlags = (second as Number).toInt() and 3
        if (changedFlags == 2 && composer.isSkipping()) {
            composer.skipGroup()
            return Unit
        }
        val state = this.state
        val themeProvider = this.themeProvider
        LayoutSupport.invalidate(state, Unit, themeProvider)
        composer.openReplaceGroup(-730854614)
        val scope = themeProvider.refsHolder().scope as ThemeProvider
        val ref: LayoutRef = scope.createRef()
        scope.createRef()
        // Example: a page count of 0 or 1 gives false, while 2 or more gives true.
        val hasMultiplePages = listState > 1
        val fillModifier: SourceConfig = androidx.compose.foundation.layout.c_2.c(EmptyModifier.instance, 1.0f)
        var constraints = composer.readRemembered()
        // The constraints function is stored once and reused on each pass.
        if (constraints === ComposerConstants.EMPTY) {
            constraints = LayoutLambdas.contentConstraints
            composer.writeRemembered(constraints)
        }
        val constrainedModifier = ThemeProvider.constrain(fillModifier, ref, constraints as Function1<*, *>)
        val content: RememberedContent = ComposableLambdas.rememberLambda(
            108738618,
            CasinoPagerContent(visibleState, pageState, activity, showLastPosition),
            composer,
        )
        m4_2.c(config, constrainedModifier, null, null, 0.0f, null, null, hasMultiplePages, null, null, content, composer, 0)
        composer.closeGroup(false)
        return Unit
    }
}
