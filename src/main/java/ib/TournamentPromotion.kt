package ib

/** A promotion with sub-tournaments: its id and the size type of its cards. */
data class TournamentPromotion(val promoID: Int, val sizeType: Int = 0)
