package app.casino.ui2

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.image.rememberUrlPainter

/** A game's picture from its address [value], as the game cards draw it. */
@Composable
fun MeridianImage(value: String?, contentScale: ContentScale, modifier: Modifier) {
    Image(painter = rememberUrlPainter(value ?: ""), contentDescription = null, modifier = modifier, contentScale = contentScale)
}
