/*
 * A one-argument callback that casts its input to String and forwards it, with the seven captured
 * collaborators, to CasinoSearchScreenKt.onSearchSubmit, returning Unit. Unlike LaunchResetAction
 * it reads no state itself and leaves flagState as the call left it.
 */
package app.launch.bridge;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import s1.a1_2;
import s1.p2_2;

import app.viewmodel2.CasinoViewModel2;

public final class StringInvokeAction implements Function1 {

	public final a1_2 titleState;
	public final a1_2 urlState;
	public final Function1 onSubmit;
	public final CasinoViewModel2 sessionHandler;
	public final a1_2 flagState;
	public final p2_2 store;
	public final Function2 callback;

	public StringInvokeAction(a1_2 titleState, a1_2 urlState, Function1 onSubmit, CasinoViewModel2 sessionHandler, a1_2 flagState, p2_2 store, Function2 callback) {
		this.titleState = titleState;
		this.urlState = urlState;
		this.onSubmit = onSubmit;
		this.sessionHandler = sessionHandler;
		this.flagState = flagState;
		this.store = store;
		this.callback = callback;
	}

	@Override
	public final Object invoke(Object input) {
		// A non-String input fails this cast with ClassCastException, while null passes through as
		// a null string.
		String titlePrefix = (String) input;
		CasinoSearchScreenKt.onSearchSubmit(
			this.titleState,
			this.urlState,
			this.onSubmit,
			this.sessionHandler,
			this.flagState,
			this.store,
			this.callback,
			titlePrefix);
		return Unit.INSTANCE;
	}
}
