/*
 * PelriZaEvent that carries one HomeCasinoCategoryUI.
 */
package app.pelriza

import be.evvaria.meridianbet.core.modelui.HomeCasinoCategoryUI

data class CategoryClicked(val category: HomeCasinoCategoryUI) : PelriZaEvent()
