package flows

import app.data.flows.VirtualEventRepository

/** Lists the virtual races; [repository] holds the virtual_event table. */
class VirtualRacingUseCase(@JvmField val repository: VirtualEventRepository)
