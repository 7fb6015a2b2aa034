// Stand-in for androidx.media3.exoplayer.Renderer and the renderers' output listeners under their
// renamed names; media3 is not on the class path.
package renderer

interface MediaRenderer

interface RenderListener
