package galvebex

/** Loads the virtual racing data again when asked. */
abstract class GalveBexController {
    abstract fun fetch()
}
