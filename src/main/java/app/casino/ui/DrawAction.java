/*
 * Runs one of many fixed drawing sequences on a PageScope, chosen by the variant set at
 * construction. Each branch casts the only argument to PageScope. It then calls
 * CameraHolder.drawCamera, AudioRecorder.drawAudio or both, taking the target from the scope
 * (camera, frame, audio or recorder). The coordinate comes either from the captured layout or from
 * the scope's own layout. Every drawAudio call passes 0f and 6 as its last two arguments. Variants
 * 0 to 27 have explicit branches, and any other value runs the default branch.
 */
package app.casino.ui;

import app.store.CameraHolder;

import constraint.LayoutParams;
import constraint.PageScope;

import app.coroutines2.AudioRecorder;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DrawAction implements Function1 {
    // selects which set of links invoke applies
    public final int variant;
    /**
     * Captured layout; some branches read its height, y, x or width, while others read the fields
     * of the same names from scope.layout. Swapping the two sources changes where each element
     * lands.
     */
    public final LayoutParams layout;

    /**
     * The constructor does not check variant; a value outside 0..27 is accepted and later handled
     * by the default branch.
     */
    public DrawAction(final LayoutParams layout, final int variant) {
        this.variant = variant;
        this.layout = layout;
    }

    @Override
    public final Object invoke(final Object p0) {
        // Every branch casts p0 first, so a wrong argument type throws ClassCastException before
        // anything is drawn. A null p0 passes the cast but fails on the first field access.
        switch (this.variant) {
            // Draws the camera at the captured height, then the recorder at the scope width;
            // variant 20 and the default branch run this same sequence.
            case 27: {
                final PageScope scope = (PageScope) p0;
                CameraHolder.drawCamera(scope.camera, this.layout.height);
                AudioRecorder.drawAudio(scope.recorder, scope.layout.width, 0f, 6);
                break;
            }

            // Like variant 25, except the audio x comes from the captured layout, not the scope's.
            case 26: {
                final PageScope scope = (PageScope) p0;
                CameraHolder.drawCamera(scope.camera, this.layout.height);
                AudioRecorder.drawAudio(scope.audio, this.layout.x, 0f, 6);
                break;
            }

            // Camera at the captured height, then audio at the scope x; variants 5, 6, 8, 9 and 10
            // repeat this sequence exactly.
            case 25: {
                final PageScope scope = (PageScope) p0;
                CameraHolder.drawCamera(scope.camera, this.layout.height);
                AudioRecorder.drawAudio(scope.audio, scope.layout.x, 0f, 6);
                break;
            }

            // Camera, then recorder at the scope width, then audio at the scope x; variants 21 to
            // 24 share this three-call sequence.
            case 24: {
                final PageScope scope = (PageScope) p0;
                CameraHolder.drawCamera(scope.camera, this.layout.height);
                AudioRecorder.drawAudio(scope.recorder, scope.layout.width, 0f, 6);
                AudioRecorder.drawAudio(scope.audio, scope.layout.x, 0f, 6);
                break;
            }

            case 23: {
                final PageScope scope = (PageScope) p0;
                CameraHolder.drawCamera(scope.camera, this.layout.height);
                AudioRecorder.drawAudio(scope.recorder, scope.layout.width, 0f, 6);
                AudioRecorder.drawAudio(scope.audio, scope.layout.x, 0f, 6);
                break;
            }

            case 22: {
                final PageScope scope = (PageScope) p0;
                CameraHolder.drawCamera(scope.camera, this.layout.height);
                AudioRecorder.drawAudio(scope.recorder, scope.layout.width, 0f, 6);
                AudioRecorder.drawAudio(scope.audio, scope.layout.x, 0f, 6);
                break;
            }

            case 21: {
                final PageScope scope = (PageScope) p0;
                CameraHolder.drawCamera(scope.camera, this.layout.height);
                AudioRecorder.drawAudio(scope.recorder, scope.layout.width, 0f, 6);
                AudioRecorder.drawAudio(scope.audio, scope.layout.x, 0f, 6);
                break;
            }

            // Same two calls as variant 27.
            case 20: {
                final PageScope scope = (PageScope) p0;
                CameraHolder.drawCamera(scope.camera, this.layout.height);
                AudioRecorder.drawAudio(scope.recorder, scope.layout.width, 0f, 6);
                break;
            }

            // The only branch that draws the camera last: audio and recorder come first, both
            // placed from the captured layout.
            case 19: {
                final PageScope scope = (PageScope) p0;
                AudioRecorder.drawAudio(scope.audio, this.layout.x, 0f, 6);
                AudioRecorder.drawAudio(scope.recorder, this.layout.width, 0f, 6);
                CameraHolder.drawCamera(scope.camera, this.layout.height);
                break;
            }

            // Draws scope.frame, not scope.camera, at the captured y, then audio at the scope x;
            // variants 16 to 18 are identical.
            case 18: {
                final PageScope scope = (PageScope) p0;
                CameraHolder.drawCamera(scope.frame, this.layout.y);
                AudioRecorder.drawAudio(scope.audio, scope.layout.x, 0f, 6);
                break;
            }

            case 17: {
                final PageScope scope = (PageScope) p0;
                CameraHolder.drawCamera(scope.frame, this.layout.y);
                AudioRecorder.drawAudio(scope.audio, scope.layout.x, 0f, 6);
                break;
            }

            case 16: {
                final PageScope scope = (PageScope) p0;
                CameraHolder.drawCamera(scope.frame, this.layout.y);
                AudioRecorder.drawAudio(scope.audio, scope.layout.x, 0f, 6);
                break;
            }

            // The only branch that takes the camera position from scope.layout.y while placing the
            // recorder at the captured x.
            case 15: {
                final PageScope scope = (PageScope) p0;
                CameraHolder.drawCamera(scope.camera, scope.layout.y);
                AudioRecorder.drawAudio(scope.recorder, this.layout.x, 0f, 6);
                break;
            }

            // Camera at the captured y, then audio at the captured x and recorder at the captured
            // width; all positions come from the captured layout.
            case 14: {
                final PageScope scope = (PageScope) p0;
                CameraHolder.drawCamera(scope.camera, this.layout.y);
                AudioRecorder.drawAudio(scope.audio, this.layout.x, 0f, 6);
                AudioRecorder.drawAudio(scope.recorder, this.layout.width, 0f, 6);
                break;
            }

            // Camera at the captured y, then recorder at the captured width; variants 3, 4, 11, 12
            // and 13 share this.
            case 13: {
                final PageScope scope = (PageScope) p0;
                CameraHolder.drawCamera(scope.camera, this.layout.y);
                AudioRecorder.drawAudio(scope.recorder, this.layout.width, 0f, 6);
                break;
            }

            case 12: {
                final PageScope scope = (PageScope) p0;
                CameraHolder.drawCamera(scope.camera, this.layout.y);
                AudioRecorder.drawAudio(scope.recorder, this.layout.width, 0f, 6);
                break;
            }

            case 11: {
                final PageScope scope = (PageScope) p0;
                CameraHolder.drawCamera(scope.camera, this.layout.y);
                AudioRecorder.drawAudio(scope.recorder, this.layout.width, 0f, 6);
                break;
            }

            case 10: {
                final PageScope scope = (PageScope) p0;
                CameraHolder.drawCamera(scope.camera, this.layout.height);
                AudioRecorder.drawAudio(scope.audio, scope.layout.x, 0f, 6);
                break;
            }

            case 9: {
                final PageScope scope = (PageScope) p0;
                CameraHolder.drawCamera(scope.camera, this.layout.height);
                AudioRecorder.drawAudio(scope.audio, scope.layout.x, 0f, 6);
                break;
            }

            case 8: {
                final PageScope scope = (PageScope) p0;
                CameraHolder.drawCamera(scope.camera, this.layout.height);
                AudioRecorder.drawAudio(scope.audio, scope.layout.x, 0f, 6);
                break;
            }

            // Same calls as variants 21 to 24, but audio is drawn before the recorder instead of
            // after it.
            case 7: {
                final PageScope scope = (PageScope) p0;
                CameraHolder.drawCamera(scope.camera, this.layout.height);
                AudioRecorder.drawAudio(scope.audio, scope.layout.x, 0f, 6);
                AudioRecorder.drawAudio(scope.recorder, scope.layout.width, 0f, 6);
                break;
            }

            case 6: {
                final PageScope scope = (PageScope) p0;
                CameraHolder.drawCamera(scope.camera, this.layout.height);
                AudioRecorder.drawAudio(scope.audio, scope.layout.x, 0f, 6);
                break;
            }

            case 5: {
                final PageScope scope = (PageScope) p0;
                CameraHolder.drawCamera(scope.camera, this.layout.height);
                AudioRecorder.drawAudio(scope.audio, scope.layout.x, 0f, 6);
                break;
            }

            case 4: {
                final PageScope scope = (PageScope) p0;
                CameraHolder.drawCamera(scope.camera, this.layout.y);
                AudioRecorder.drawAudio(scope.recorder, this.layout.width, 0f, 6);
                break;
            }

            case 3: {
                final PageScope scope = (PageScope) p0;
                CameraHolder.drawCamera(scope.camera, this.layout.y);
                AudioRecorder.drawAudio(scope.recorder, this.layout.width, 0f, 6);
                break;
            }

            // Variants 1 and 2 draw only the camera, at the captured height, with no audio call.
            case 2: {
                final PageScope scope = (PageScope) p0;
                CameraHolder.drawCamera(scope.camera, this.layout.height);
                break;
            }

            case 1: {
                final PageScope scope = (PageScope) p0;
                CameraHolder.drawCamera(scope.camera, this.layout.height);
                break;
            }

            // Draws only scope.frame at the captured height; this is the sole frame branch that
            // uses height rather than y.
            case 0: {
                final PageScope scope = (PageScope) p0;
                CameraHolder.drawCamera(scope.frame, this.layout.height);
                break;
            }

            // Reached for any variant above 27 or below 0; it repeats the variant 27 calls.
            default: {
                final PageScope scope = (PageScope) p0;
                CameraHolder.drawCamera(scope.camera, this.layout.height);
                AudioRecorder.drawAudio(scope.recorder, scope.layout.width, 0f, 6);
                break;
            }
        }
        // The return value is Unit.INSTANCE whichever branch ran.
        return Unit.INSTANCE;
    }
}
