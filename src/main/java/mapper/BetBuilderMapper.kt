package mapper

import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI
import pelladex.PellaDexItem

/** The bet builder game groups as the group headers of the event screen. */
fun List<PellaDexItem>.mapBetBuilderItem(): List<GroupGameHeaderUI> = map { GroupGameHeaderUI(it.groupName, it.isNew) }
