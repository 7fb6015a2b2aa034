// Stand-in for the IPification SDK's base response type (renamed internals).
package results

abstract class CasinoCategoryRef {
    @JvmField var body: String? = null
}
