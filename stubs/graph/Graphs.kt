// Stand-in for a renamed library graph source and its snapshot helper.
package graph

interface GraphSource {
    fun snapshot(): Any?
}

object Graphs {
    @JvmStatic
    fun snapshotOf(source: GraphSource): Any? = source.snapshot()
}
