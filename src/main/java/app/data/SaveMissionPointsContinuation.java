/*
 * Continuation for a suspended MissionPointsSaver.saveMissionPoints call. On resumption it writes
 * the value to result, ORs the sign bit into state, and calls saveMissionPoints with a null
 * argument and this continuation, returning its value.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveMissionPointsContinuation extends ContinuationImpl {
    public final MissionPointsSaver source;
    public int state;
    public Object result;

    public SaveMissionPointsContinuation(final MissionPointsSaver source, final ContinuationImpl $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.source.saveMissionPoints(null, this);
    }
}
