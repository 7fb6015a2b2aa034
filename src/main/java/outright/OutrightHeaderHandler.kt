package outright

/** Header of an outright market list: passes the header's widget events on to [onEvent]. */
class OutrightHeaderHandler {
    var onEvent: ((Any?) -> Any?)? = null
}
