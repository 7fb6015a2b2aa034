/*
 * Holds an editable value with a combination count and a title.
 */
package app.inputvalue

data class InputValueModel(
    var value : String,
    var numberOfAllCombination : Int,
    var title : String
)
