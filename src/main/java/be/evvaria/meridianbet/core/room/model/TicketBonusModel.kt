package be.evvaria.meridianbet.core.room.model

/** A bonus applied to a ticket (stored as JSON in the ticket's bonuses column). */
class TicketBonusModel
