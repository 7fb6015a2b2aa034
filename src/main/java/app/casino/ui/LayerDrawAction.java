/*
 * Draws a fixed three-step sequence on a PageScope: the camera at the scope layout's y, then audio
 * at its x, then the recorder at its width, each drawAudio call with 0f and 6. It holds no fields,
 * so the single INSTANCE serves every caller.
 */
package app.casino.ui;

import app.store.CameraHolder;

import constraint.PageScope;

import app.coroutines2.AudioRecorder;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class LayerDrawAction implements Function1 {
    public static final LayerDrawAction INSTANCE = new LayerDrawAction();

    @Override
    public final Object invoke(final Object p0) {
        PageScope scope = (PageScope) p0;
        CameraHolder.drawCamera(scope.camera, scope.layout.y);
        AudioRecorder.drawAudio(scope.audio, scope.layout.x, 0f, 6);
        AudioRecorder.drawAudio(scope.recorder, scope.layout.width, 0f, 6);
        return Unit.INSTANCE;
    }
}
