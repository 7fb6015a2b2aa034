// Stand-in for CameraX video's capture use case under the name app.camera.SwitchingListener's
// stream-update constructor takes (the argument is not kept).
package video;

public interface VideoCaptureHost {
}
