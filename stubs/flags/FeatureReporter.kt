// Stand-in for a renamed library's feature-usage reporter (its R8-merged user reports three flags).
package flags

fun interface FeatureReporter {
    operator fun invoke(event: Any)
}
