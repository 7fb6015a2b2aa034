package app.model

/** The first message of a Room-backed flow, under the name TicketItemCollector uses (one builder: messages.MessageBuilder). */
typealias MessageBuilder = messages.MessageBuilder
