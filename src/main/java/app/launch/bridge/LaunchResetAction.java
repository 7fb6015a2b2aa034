/*
 * A no-argument callback that submits the current text in valueState through
 * CasinoSearchScreenKt.onSearchSubmit, then sets flagState to false. All seven collaborators are
 * captured at construction and passed through unchanged.
 */
package app.launch.bridge;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import s1.a1_2;
import s1.p2_2;

import app.viewmodel2.CasinoViewModel2;

public final class LaunchResetAction implements Function0 {

	public final a1_2 valueState;
	public final a1_2 otherState;
	public final Function1 action;
	public final CasinoViewModel2 handler;
	public final a1_2 flagState;
	public final p2_2 store;
	public final Function2 callback;

	public LaunchResetAction(a1_2 valueState, a1_2 otherState, Function1 action, CasinoViewModel2 handler, a1_2 flagState, p2_2 store, Function2 callback) {
		this.valueState = valueState;
		this.otherState = otherState;
		this.action = action;
		this.handler = handler;
		this.flagState = flagState;
		this.store = store;
		this.callback = callback;
	}

	@Override
	public final Object invoke() {
		// otherState is passed before valueState here, and the text read from valueState at call
		// time goes last as the submitted string.
		CasinoSearchScreenKt.onSearchSubmit(
			this.otherState,
			this.valueState,
			this.action,
			this.handler,
			this.flagState,
			this.store,
			this.callback,
			(String) this.valueState.getValue());
		// This runs after onSearchSubmit returns, so any value the call left in flagState is
		// overwritten with false.
		this.flagState.setValue(Boolean.FALSE);
		return Unit.INSTANCE;
	}
}
