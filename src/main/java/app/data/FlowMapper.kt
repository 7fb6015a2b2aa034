package app.data

/** The flow {} block PromoHeaderLoader maps its promo_header query through: each result of the query goes on as Success(rows). */
typealias FlowMapper = RoomFlowBlock
