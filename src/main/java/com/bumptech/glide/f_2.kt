package com.bumptech.glide

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import be.evvaria.meridianbet.core.room.model.JalsaNoModel

/** The casino search's games grid (c): each game by name; a tap hands it to the click action. */
object f_2 {
    @Composable
    fun c(games: MutableList<Any?>, onClick: (Any?) -> Unit) {
        Column(Modifier.fillMaxWidth()) {
            games.forEach { game ->
                Text(
                    (game as? JalsaNoModel)?.name ?: game.toString(),
                    Modifier.fillMaxWidth().clickable { onClick(game) }.padding(horizontal = 18.dp, vertical = 8.dp),
                    color = Color.White,
                )
            }
        }
    }
}
