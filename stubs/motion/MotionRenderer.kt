// Stand-in for androidx.media3.exoplayer.video.spherical.CameraMotionRenderer under its renamed name.
package motion

import renderer.MediaRenderer

class MotionRenderer : MediaRenderer
