package account.fastlogin

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Colours the text with a colour resource. */
fun TextView.textColor(@ColorRes id: Int) = setTextColor(ContextCompat.getColor(context, id))
