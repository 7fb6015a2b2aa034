// Stand-in for the R8-merged object DispatchHandler's default constructor keeps below API 28.
package holders

class QuoteHolder(@JvmField val kind: Int)
