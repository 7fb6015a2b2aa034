package be.evvaria.meridianbet.core.api.dto.request.pelladex

/** Body of the bet builder price calculation: the selections of the bet builder. */
class PellaDexListRequest : ArrayList<PellaDexRequest>()
