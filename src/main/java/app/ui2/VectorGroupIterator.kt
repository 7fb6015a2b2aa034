package app.ui2

/** Gap: walks a VectorGroup's children in order, as VectorGroup.iterator() hands out. */
class VectorGroupIterator(group: VectorGroup) : Iterator<VectorNode> {
    private val it = group.children.iterator()
    override fun hasNext(): Boolean = it.hasNext()
    override fun next(): VectorNode = it.next()
}
