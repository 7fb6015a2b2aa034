// Stand-in for Lottie's GradientColor (renamed): stop positions and their colors.
package gradients

class GradientColor(@JvmField val positions: FloatArray, @JvmField val colors: IntArray)
