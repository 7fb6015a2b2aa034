// Stand-in for a Compose ui node that DispatchHandler only checks for null.
package nodes

interface TargetNode
