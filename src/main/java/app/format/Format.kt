package app.format

/** An amount as the screens show it, with two decimals. */
fun formatAmount(amount: Double): String = formatting.DateFormatter.formatAmount(amount)
