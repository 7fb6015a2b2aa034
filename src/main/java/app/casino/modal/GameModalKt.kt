/*
 * Compose pieces for a casino game modal: a bottom bar, a game details row, and several buttons
 * that ignore rapid repeat clicks. GameModal puts an arrow button and a toggle button side by
 * side. The toggle's label and action come from the showModal flag that the caller passes down
 * through ToggleWithState into ToggleCard. GameDetails reads a GameItem and AppConfig.currency,
 * and stacks InfoRow lines under the game title. Each debounced button keeps its own last-accepted
 * click time in remembered state, so throttling is per button instance and resets when it leaves
 * composition.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.casino.modal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.casino.GameItem
import app.config.AppConfig
import app.image.rememberUrlPainter
import app.localization.TextFormatter
import app.theme.AppTypography
import app.theme.LocalAppColors
import be.evvaria.meridianbet.common.R
import java.util.Locale

/**
 * Both children take weight 1f, so they split the row's width equally after the 1dp spacer and the
 * 40dp side padding.
 */
@Composable
fun GameModal(
    modifier: Modifier,
    showModal: Boolean,
    handleScroll: () -> Unit,
    closeGameModal: () -> Unit,
    onClickTryForFree: () -> Unit,
) {
    Row(
        modifier.padding(horizontal = 40.dp)
            .padding(bottom = 15.dp)
    ) {
        // The arrow button calls handleScroll, not closeGameModal; closing goes only through the
        // toggle on the right.
        CloseButton(modifier = Modifier.weight(1f), onClick = handleScroll)
        Spacer(Modifier.width(1.dp))
        ToggleWithState(
            modifier = Modifier.weight(1f),
            showModal,
            closeGameModal,
            onClickTryForFree
        )
    }
}

@Composable
fun GameModalSurface(
    modifier: Modifier,
    handleScroll: () -> Unit,
) {
    // Keyed on handleScroll, the wrapper lambda is rebuilt only when the caller passes a new
    // callback, so Surface gets the same onClick across recompositions.
    val onClickDelayScroll: () -> Unit = remember(handleScroll) { { handleScroll() } }
    // The clickable Surface overload is marked ExperimentalMaterialApi, which the file-level
    // opt-in covers.
    Surface(
        onClick = onClickDelayScroll,
        modifier = modifier
            .background(LocalAppColors.current.orange, RoundedCornerShape(topEnd = 8.dp, bottomStart = 8.dp))
            .height(dimensionResource(R.dimen.game_modal_size)),
        enabled = true,
    ) {}
}

@Composable
fun ToggleWithState(
    modifier: Modifier,
    showModal: Boolean,
    closeModal: () -> Unit,
    onClickTryForFree: () -> Unit,
) {
    val isChecked = remember { mutableStateOf(showModal) }

    // The card receives showModal itself and a no-op change handler, so its label always follows
    // the caller's current flag.
    ToggleCard(modifier, showModal, { }, closeModal, onClickTryForFree)
}

@Composable
fun ToggleCard(
    modifier: Modifier,
    isChecked: Boolean,
    onCheckedChange: () -> Unit,
    closeModal: () -> Unit,
    onClickTryForFree: () -> Unit
) {
    // Every recomposition overwrites state with isChecked, so it mirrors the parameter. The
    // remembered click lambda reads this delegated state when the click happens, so it sees the
    // latest value even though it is keyed only on the two callbacks.
    var state by remember { mutableStateOf(isChecked) }
    state = isChecked

    // For example, with isChecked true the label reads CLOSE and a click calls closeModal; with
    // false it reads TRY FOR FREE and calls onClickTryForFree.
    Button(
        onClick = remember(closeModal, onClickTryForFree) {
            { if (state) closeModal() else onClickTryForFree() }
        },
        modifier = modifier
            .fillMaxWidth()
            .height(30.dp),
        shape = RoundedCornerShape(topEnd = 4.dp, bottomEnd = 4.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = LocalAppColors.current.orange),
        contentPadding = PaddingValues(0.dp)
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = if (state) "CLOSE" else "TRY FOR FREE",
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * InfoRow emits a 2dp spacer and then the row into the caller's layout, so inside a Column each
 * call adds its own vertical gap. The value is shown via toString, with the currency right after
 * it and no space. For example, label "Min", value 0.5 and currency "€" render as "Min", a 3dp
 * gap, then "0.5€"; a null currency renders as empty text.
 */
@Composable
fun InfoRow(label: String, value: Any, currency: String?, color: Color) {
    Spacer(Modifier.height(2.dp))
    Row {
        Text(
            text = label,
            color = color,
            fontSize = 12.sp
        )
        Spacer(Modifier.width(3.dp))
        Text(
            text = value.toString(),
            color = color,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )
        Text(
            text = currency ?: "",
            color = color,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun GameDetails(
    modifier: Modifier,
    game: GameItem
) {
    val images = game.images

    Row(
        modifier = modifier
            .height(120.dp)
            .padding(start = 20.dp, top = 20.dp)
    ) {
        Image(
            painter = rememberUrlPainter((if (images.isNotEmpty()) images[0].url else "") ?: ""),
            contentDescription = null,
            modifier = Modifier
                .height(dimensionResource(R.dimen.game_modal_image_height))
                .width(dimensionResource(R.dimen.game_modal_image_width))
                .clip(RoundedCornerShape(topStart = 4.dp, bottomStart = 4.dp)),
            contentScale = ContentScale.Fit,
        )

        Spacer(modifier = Modifier.width(15.dp))

        Column {
            Text(
                text = game.name ?: "",
                modifier = Modifier.padding(end = 35.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.gameTitle
            )
            Spacer(Modifier.height(2.dp))
            // The currency code is uppercased with Locale.ROOT only for the comparison, so the
            // result does not depend on the device locale. "eur" shows as "€", while any other
            // code is shown exactly as stored, for example "rsd" stays "rsd". Missing stakes show
            // as 0.
            InfoRow(label = TextFormatter.translate("casino_game_min"), value = game.stakeMin ?: 0, currency = if (AppConfig.currency.uppercase(
                    Locale.ROOT) == "EUR") "€" else AppConfig.currency, color = Color.Black)
            InfoRow(label = TextFormatter.translate("casino_game_max"), value = game.stakeMax ?: 0, currency = if (AppConfig.currency.uppercase(
                    Locale.ROOT) == "EUR") "€" else AppConfig.currency, color = Color.Black)
            // lines is converted with toInt, and a null value shows as 0; a missing studio name
            // shows as empty text.
            InfoRow(label = TextFormatter.translate("casino_game_lines"), value = game.lines?.toInt() ?: 0, currency = null, color = Color.Black)
            InfoRow(label = TextFormatter.translate("casino_game_studio"), value = game.studioName ?: "", currency = null, color = Color.Black)
        }
    }
}

@Composable
fun ModalCard(
    modifier: Modifier,
    onCheckedChange: () -> Unit,
) {
    // fillMaxWidth comes before the 40dp horizontal padding, so the visible button is 80dp
    // narrower than its parent. The button has only an empty orange box as content.
    Button(
        onClick = onCheckedChange,
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 40.dp)
            .padding(bottom = 15.dp)
            .height(30.dp)
            .fillMaxWidth(1f),
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = LocalAppColors.current.orange),
        contentPadding = PaddingValues(0.dp)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalAppColors.current.orange)
                .padding(4.dp),
            contentAlignment = Alignment.Center
        ) {

        }
    }
}

@Composable
fun DelayedButton(
    modifier: Modifier,
    onClick: () -> Unit,
    delay: Long = 1000L,
) {
    // The field holds the time of the last accepted click in milliseconds. It starts at 0, so the
    // first click always passes because the current time is far larger than any normal delay.
    var isButtonDisabled by remember { mutableStateOf(0L) }

    Button(
        modifier = modifier
            .padding(top = 15.dp)
            .padding(horizontal = 20.dp)
            .background(Color.Transparent)
            .border(1.dp, Color.Black, shape = RoundedCornerShape(4.dp)),
        onClick = remember(onClick) {
            {
                // With delay 1000: a click accepted at 5000 sets the stamp. A click at 5800 is
                // ignored (800 is not > 1000), one at exactly 6000 is also ignored because the
                // test is strict, and one at 6001 is accepted. Ignored clicks leave the stamp
                // unchanged.
                val currentTime = System.currentTimeMillis()
                // Ignore clicks that arrive within [delay] ms of the last accepted one
                if (currentTime - isButtonDisabled > delay) {
                    isButtonDisabled = currentTime
                    onClick()
                }
            }
        },
        elevation = null,
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
    ) {
        Text("OK", fontSize = 13.sp, color = LocalAppColors.current.socialButton)
    }
}

@Composable
fun ActionButton(
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
    onClickCallback: (Int) -> Unit,
    delay: Long = 1000L
) {
    var isButtonDisabled by remember { mutableStateOf(0L) }

    // Unlike DelayedButton, this button has no border and keeps the default elevation. When
    // enabled is false, Button delivers no clicks at all, so the timestamp is not touched.
    Button(
        modifier = modifier
            .padding(top = 15.dp)
            .padding(horizontal = 20.dp),
        enabled = enabled,
        onClick = remember(enabled, onClick, onClickCallback) {
            {
                val currentTime = System.currentTimeMillis()
                // Ignore clicks that arrive within [delay] ms of the last accepted one
                if (currentTime - isButtonDisabled > delay) {
                    isButtonDisabled = currentTime
                    // onClick runs before onClickCallback, which always receives 1. Both run only
                    // for an accepted click.
                    onClick()
                    onClickCallback(1)
                }
            }
        },
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
    ) {
        Text("OK", fontSize = 13.sp, color = LocalAppColors.current.socialButton)
    }
}


@Composable
fun TryForFreeButton(
    modifier: Modifier,
    color: Color,
    onClick: () -> Unit,
    delay: Long = 1000L,
) {
    var isButtonDisabled by remember { mutableStateOf(0L) }

    // The clickable text uses a null indication, so a tap shows no ripple. Its interaction source
    // is remembered so it stays the same across recompositions.
    Text(
        text = TextFormatter.translate("try_for_free"),
        modifier = modifier.fillMaxWidth(1f)
            .padding(top = 15.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = remember(onClick) {
                    {
                        val currentTime = System.currentTimeMillis()
                        // Ignore clicks that arrive within [delay] ms of the last accepted one
                        if (currentTime - isButtonDisabled > delay) {
                            isButtonDisabled = currentTime
                            onClick()
                        }
                    }
                },
            ),
        color = color,
        textAlign = TextAlign.Center,
        style = TextStyle(
            textDecoration = TextDecoration.Underline,
        )
    )

}

@Composable
fun CloseButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(30.dp),
        shape = RoundedCornerShape(topStart = 4.dp, bottomStart = 4.dp),
        contentPadding = PaddingValues(0.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = LocalAppColors.current.orange),
    ) {
        // The icon is sized 60dp inside a 30dp-high button with zero content padding, and is
        // shifted 20dp upward. Its content description comes from the translated
        // "content_description" key.
        Icon(
            painter = painterResource(R.drawable.ic_up_arrow),
            contentDescription = TextFormatter.translate("content_description"),
            tint = LocalAppColors.current.socialButton,
            modifier = Modifier.size(60.dp).offset(y = (-20).dp)
        )
    }
}
