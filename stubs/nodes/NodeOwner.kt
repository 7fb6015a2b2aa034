// Stand-in for androidx.compose.ui.node invalidation helpers under their renamed names.
package nodes

interface NodeOwner

class NodeCallback(@JvmField val owner: NodeOwner, @JvmField val kind: Int)
