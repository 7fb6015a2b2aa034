package app.promotions

/** The player confirmed quitting the promotion (QuitPromotionDialog's answer). */
object QuitPromotionConfirmed
