/*
 * Receives Result2 values from a flow and copies successful ones into CasinoViewModel2 live data,
 * with classId picking the target. Collector 0 turns a non-null Success list into flags via
 * FlagUtils.toFlagList and sets flagsLiveData; any other id sets loadingLiveData from a Success
 * Boolean, reading null as false. Results that are not Success change nothing.
 */
package app.viewmodel2;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import resource.Success;
import state.Result2;
import util.FlagUtils;

import kotlin.coroutines.Continuation;

public final class StateUpdateCollector implements FlowCollector {
    public final int classId;
    public final CasinoViewModel2 viewModel;

    public StateUpdateCollector(CasinoViewModel2 casinoViewModel2, int i) {
        this.classId = i;
        this.viewModel = casinoViewModel2;
    }

    @Override // flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        List list;
        switch (this.classId) {
            case 0:
                Result2 result2 = (Result2) obj;
                if (result2 instanceof Success) {
                    list = (List) ((Success) result2).value;
                    // A Success holding a null list leaves the current flags as they are.
                    if (list != null) {
                        this.viewModel.flagsLiveData.setValue(FlagUtils.toFlagList(list));
                    }
                }
                return Unit.INSTANCE;
            default:
                Result2 result22 = (Result2) obj;
                if (result22 instanceof Success) {
                    Boolean value = (Boolean) ((Success) result22).value;
                    boolean z = value != null ? value.booleanValue() : false;
                    // setValue must run on the main thread, so this collector has to be collected
                    // there.
                    this.viewModel.loadingLiveData.setValue(Boolean.valueOf(z));
                }
                return Unit.INSTANCE;
        }
    }
}
