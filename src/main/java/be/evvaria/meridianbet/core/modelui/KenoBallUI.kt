package be.evvaria.meridianbet.core.modelui

/** A Keno ball: its number, its drawable (plain and picked), its colour, its text colour and whether it is picked. */
data class KenoBallUI(
    val number: Int,
    val background: Int = 0,
    val selectedBackground: Int = 0,
    val colour: Int = 0,
    val textColour: Int = 0,
    var isSelected: Boolean = false
) {
    var selected: Boolean
        @JvmName("getPicked") get() = isSelected
        @JvmName("setPicked") set(value) { isSelected = value }
}
