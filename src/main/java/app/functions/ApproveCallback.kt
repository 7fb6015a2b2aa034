package app.functions

/** Answer of the approve bottom sheet: called with the request code and whether the user confirmed. */
fun interface ApproveCallback {
    fun onResult(requestCode: Int, approved: Boolean)
}
