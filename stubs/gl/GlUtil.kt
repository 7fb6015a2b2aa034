// Stand-in for ExoPlayer's GlUtil.checkGlError (renamed): throws when GLES20 reports an error.
package gl

import android.opengl.GLES20

object GlUtil {
    @JvmStatic
    fun checkError(operation: String) {
        val error = GLES20.glGetError()
        if (error != GLES20.GL_NO_ERROR) throw RuntimeException("$operation: glError $error")
    }
}
