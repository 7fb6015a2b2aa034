package app.ui2

/** Gap: Compose's vector-tree node, the base of VectorGroup; only the type its callers name. */
abstract class VectorNode
