/*
 * Builds the Compose pieces of a tournament listing: a header row that pairs a title and subtitle
 * with a recommended icon, and a section block that shows either a loading placeholder or a
 * left-aligned title, then a divider. TournamentSection hands its title to TournamentHeaderAlign,
 * along with an alignment modifier that can only be built inside the parent Column's scope.
 */
package app.casino2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import be.evvaria.meridianbet.common.R

import com.bumptech.glide.e_2

import ib.TournamentPromotion

import ta.LocalAppColors
import ta.Style18
import ta.background03
import ta.stroke

/**
 * Both columns get weight 1f, so they split the row's available width equally, whatever the length
 * of the texts.
 */
@Composable
fun TournamentHeader(title: String, subtitle: String) {

    Row(
        horizontalArrangement = Arrangement.Center
    ) {

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 10.dp)
        ) {
            Spacer(modifier = Modifier.height(5.dp))
            // These fixed hex colours stay the same whatever LocalAppColors provides.
            Text(
                text = title,
                color = Color(android.graphics.Color.parseColor("#FFA200")),
                fontSize = 24.sp
            )
            Text(
                text = subtitle,
                color = Color(android.graphics.Color.parseColor("#BDBDBD")),
                fontSize = 12.sp
            )
        }

        // The fixed 105 dp height makes this column, and so the whole row, at least that tall even
        // when both texts are short.
        Column(
            modifier = Modifier
                .weight(1f)
                .height(105.dp),
            horizontalAlignment = Alignment.End
        ) {
            Image(
                painter = painterResource(R.drawable.casino_recommended_icon),
                contentDescription = ""
            )
        }
    }
}

@Composable
fun TournamentSection(
    promotion: TournamentPromotion,
    title: String
) {
    // Padding comes before background in the chain, so the 20 dp top and 10 dp bottom gaps stay
    // unpainted and only the inner area gets background03.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp, bottom = 10.dp)
            .background(color = LocalAppColors.current.background03)
    ) {

        // Title or Loader; the placeholder id marks a section that is still loading
        if (promotion.promoID == -999999999) {
            // The 120×40 dp slot with its 12 dp start padding fills the place the title would
            // take.
            e_2.e(
                R.dimen.section_name_height,
                Modifier
                    .width(120.dp)
                    .height(40.dp)
                    .padding(start = 12.dp)
            )
        } else {

            // Modifier.align belongs to the Column scope, so it must be created here and passed
            // down rather than built inside TournamentHeaderAlign.
            TournamentHeaderAlign(
                modifier = Modifier.align(Alignment.Start),
                text = title
            )


        }

        // The divider is drawn in both the loading and the loaded state, 7 dp below the content
        // above it.
        Divider(
            modifier = Modifier.padding(top = 7.dp),
            color = LocalAppColors.current.stroke,
            thickness = 1.dp
        )

    }
}

@Composable
fun TournamentHeaderAlign(
    modifier: Modifier,
    text: String
) {
    // The 12 dp start padding is chained after the caller's modifier, so any alignment passed in
    // is applied first and the text is then inset inside it.
    Text(
        modifier = modifier.padding(start = 12.dp),
        text = text,
        style = Style18
    )
}
