package casino.ui.header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.i18n.Translator
import app.viewmodel2.CasinoViewModel

/** The casino lobby's header bar: a back action (handed to onAction) and the title. */
object CasinoNavigation {

    @Composable
    fun Header(onAction: Function1<*, *>, viewModel: CasinoViewModel) {
        Row(
            modifier = Modifier.fillMaxWidth().height(44.dp).padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            @Suppress("UNCHECKED_CAST")
            Text(Translator.translate("back"), Modifier.clickable { (onAction as (Any?) -> Any?).invoke(Unit) }.padding(end = 10.dp))
            Text(Translator.translate("casino"))
        }
    }

    /** The header for callers holding the composer themselves (the casino's composable lambdas). */
    @JvmStatic
    fun Content(onAction: Function1<*, *>, viewModel: CasinoViewModel, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Header(onAction, viewModel) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
