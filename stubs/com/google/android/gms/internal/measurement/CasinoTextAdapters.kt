// Adapter: the renamed Compose text helper the jackpot panel calls as c4_2.a(modifier, text, style),
// which hands on to material3's Text.
package com.google.android.gms.internal.measurement

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun c4_2.a(modifier: Modifier, text: String, style: TextStyle) = Text(text, modifier, style = style)
