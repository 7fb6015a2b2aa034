package headers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ta.LocalAppColors
import ta.MrulaBold15sp

/** A section's title, upper-case, in the accent colour. */
@Composable
fun SectionTitle(title: String) {
    Text(title.uppercase(), Modifier.fillMaxWidth().padding(start = 18.dp, top = 20.dp, bottom = 5.dp),
        color = LocalAppColors.current.colorAccent, style = MrulaBold15sp)
}
