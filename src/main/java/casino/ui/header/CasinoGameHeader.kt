/*
 * Draws a 44dp header bar for a casino game screen as one stateless composable. A Row lays items
 * out left to right: a back icon, a favorite toggle when a game is present, a weighted spacer,
 * then a points area and a button, each behind its own flag. All state comes in as parameters and
 * every tap goes back out through a callback, so the caller owns the favorite state, the
 * visibility flags and navigation.
 */
package casino.ui.header

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI
import theme.LocalAppColors

/**
 * Nothing here remembers state, so the favorite icon only changes when the caller passes a new
 * isFavorite after onFavoriteClick fires.
 */
@Composable
fun casinoGameHeader(
    onBackClick: () -> Unit,
    isFavorite: Boolean,
    casinoGameUI: CasinoGameUI?,
    userPointsPerTierUI: UserPointsPerTierUI,
    showButton:Boolean,
    showPoints:Boolean,
    onFavoriteClick: () -> Unit,
    onTierClick: (Any) -> Unit,
    onButtonClick: () -> Unit
){
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(44.dp)
            .background(LocalAppColors.current.headerBackground, RectangleShape),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding comes before clickable, so only the icon itself responds to taps and the 10dp
        // margin around it does not.
        Icon(
            painter = painterResource(R.drawable.ic_back_arrow),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .clickable { onBackClick() },
            tint = Color.White
        )

        // The favorite toggle is only shown once the game is known
        if (casinoGameUI != null) {
            // The drawable is picked again on each recomposition: true gives ic_favorite_on and
            // false gives ic_favorites_off.
            val favoritePainter = if (isFavorite) {
                painterResource(R.drawable.ic_favorite_on)
            } else {
                painterResource(R.drawable.ic_favorites_off)
            }
            Icon(
                painter = favoritePainter,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .clickable { onFavoriteClick() },
                tint = LocalAppColors.current.favoriteIconTint
            )
        }

        // Weight 1f makes the spacer take all leftover width, which pushes the points area and the
        // button to the right edge.
        Spacer(modifier = Modifier.weight(1f))

        if (showPoints){
            // Here clickable comes before padding, so the 10dp end margin is part of the tap area;
            // the whole userPointsPerTierUI object goes to onTierClick.
            ConstraintLayout(
                modifier = Modifier
                    .clickable { onTierClick(userPointsPerTierUI) }
                    .padding(end = 10.dp)
                    .wrapContentWidth()
                    .height(40.dp)
            ) {
                // The label is the object's toString() result, so its format depends on how
                // UserPointsPerTierUI defines that method.
                Text(
                    text = userPointsPerTierUI.toString(),
                )
            }
        }

        if (showButton){
            Button(
                onClick = { onButtonClick() },
                modifier = Modifier
                    .height(30.dp)
                    .padding(end = 8.dp),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_shape_4)),
                colors = ButtonDefaults.buttonColors(backgroundColor = LocalAppColors.current.buttonBackground)
            ) {
                // The label is always the app_name string resource, whatever game is shown.
                Text(
                    text = stringResource(id = R.string.app_name),
                )
            }
        }
    }

}
