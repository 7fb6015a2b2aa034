/*
 * Dispatches clicks for many unrelated widgets, dialogs and player-settings views through one
 * listener class. The action code chosen at construction fixes both how the stored target is cast
 * and what the click does. Most branches either dismiss a dialog or call an optional callback held
 * by the target, and skip the call when the callback is null. A few branches carry their own
 * logic: a date picker bounded by today and the legal age, toggles that flip a flag before
 * notifying, and track-selection branches that rebuild and apply player parameters before closing
 * a popup.
 */
package app.ui.listeners;

public final class WidgetClickListener implements android.view.View.OnClickListener {

    /**
     * Branch selector; codes 0 to 28 have their own branches, and any other value is treated as
     * the storage-dialog branch.
     */
    public final int action;
    /**
     * Held as Object and cast in each branch, so a target that does not match its action code
     * throws ClassCastException on click.
     */
    public final java.lang.Object target;

    public WidgetClickListener(java.lang.Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        int i = this.action;
        // Shared Unit value passed to the callbacks that take a Unit argument, in the donate and
        // balance branches.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        java.lang.Object obj = this.target;
        switch (i) {
            case 0:
                be.evvaria.meridianbet.shared.ui.view.widget.ticket.ButtonTicketWidget buttonTicketWidget = (be.evvaria.meridianbet.shared.ui.view.widget.ticket.ButtonTicketWidget) obj;
                kotlin.jvm.functions.Function0 function0 = buttonTicketWidget.onTicketClick;
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            case 1:
                be.evvaria.meridianbet.shared.ui.view.widget.time.DefaultDatePickerWidget defaultDatePickerWidget = (be.evvaria.meridianbet.shared.ui.view.widget.time.DefaultDatePickerWidget) obj;
                int i2 = be.evvaria.meridianbet.shared.ui.view.widget.time.DefaultDatePickerWidget.$stable;
                android.content.Context context = defaultDatePickerWidget.getContext();
                // Without a context no dialog is built and the click does nothing.
                if (context != null) {
                    java.util.Date time = java.util.Calendar.getInstance().getTime();
                    java.util.Date date = null;
                    // The dialog opens on today's date. DatePickerDialog counts months from zero,
                    // so the month from DateFormatter is lowered by one. The date-set listener
                    // wraps a CallbackDispatcher bound to the widget.
                    android.app.DatePickerDialog datePickerDialog = new android.app.DatePickerDialog(context, be.evvaria.meridianbet.common.R.style.DatePickerStyle, new app.ui.picker.DatePickerListenerAdapter(new app.ui.dispatch.CallbackDispatcher(defaultDatePickerWidget, 23)), app.time.DateFormatter.year(time), app.time.DateFormatter.month(time) - 1, app.time.DateFormatter.dayOfMonth(time));
                    if (defaultDatePickerWidget.restrictToLegalAge) {
                        be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel registerConfigurationModel = app.register.RegisterConfigHolder.configuration;
                        if (registerConfigurationModel != null) {
                            // Latest allowed date lies the legal age in years before today
                            int legalAge = registerConfigurationModel.getLegalAge();
                            java.util.Date date2 = new java.util.Date();
                            int i3 = legalAge * -1;
                            java.util.Calendar calendar = java.util.Calendar.getInstance();
                            calendar.setTime(date2);
                            // Field 1 is Calendar.YEAR, so a legal age of 18 moves the date back
                            // 18 years, and any day after that one cannot be picked.
                            calendar.add(1, i3);
                            date = calendar.getTime();
                        }
                        // If no registration configuration is loaded, the upper bound falls back
                        // to today, so future dates are still blocked.
                        if (date != null) {
                            datePickerDialog.getDatePicker().setMaxDate(date.getTime());
                        } else {
                            datePickerDialog.getDatePicker().setMaxDate(new java.util.Date().getTime());
                        }
                    } else {
                        // Without the legal-age restriction the only upper bound is the current
                        // moment.
                        datePickerDialog.getDatePicker().setMaxDate(new java.util.Date().getTime());
                    }
                    // Optional lower bound; when it is null the picker keeps its default minimum.
                    java.util.Date date3 = defaultDatePickerWidget.minDate;
                    if (date3 != null) {
                        datePickerDialog.getDatePicker().setMinDate(date3.getTime());
                    }
                    datePickerDialog.show();
                    // Buttons are styled after show() because an AlertDialog creates them only
                    // once it is shown; -2 and -1 are the values of
                    // DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE.
                    defaultDatePickerWidget.styleDialogButton(datePickerDialog, -2, be.evvaria.meridianbet.common.R.string.button_cancel);
                    defaultDatePickerWidget.styleDialogButton(datePickerDialog, -1, be.evvaria.meridianbet.common.R.string.button_ok);
                }
                return;
            case 2:
                be.evvaria.meridianbet.shared.ui.view.widget.donate.DonateButton donateButton = (be.evvaria.meridianbet.shared.ui.view.widget.donate.DonateButton) obj;
                // Clicks are ignored while clickEnabled is false.
                if (donateButton.clickEnabled) {
                    kotlin.jvm.functions.Function1 function1 = donateButton.onDonateClick;
                    if (function1 != null) {
                        function1.invoke(unit);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ((app.coroutines3.ChoosePlayerMarketDialog) obj).dismiss();
                return;
            case 4:
                app.coroutines3.ActionHolder actionHolder = (app.coroutines3.ActionHolder) obj;
                // Static shared id read at click time, so the check uses whatever event id was set
                // most recently.
                java.lang.String currentEventId = app.stream.CurrentEventHolder.currentEventId;
                // Only runs the action while an event is set
                if (currentEventId != null && currentEventId.length() != 0) {
                    actionHolder.onAction.invoke();
                    return;
                }
                return;
            case 5:
                ((app.payments.sheet.PaymentSheetDialog) obj).dismiss();
                return;
            case 6:
                be.evvaria.meridianbet.shared.ui.view.widget.event.PellaDexSwitchButton pellaDexSwitchButton = (be.evvaria.meridianbet.shared.ui.view.widget.event.PellaDexSwitchButton) obj;
                // The flag is flipped before the callback runs, so the callback and
                // refreshAppearance both see the new state; for example, off becomes on and the
                // callback receives true.
                boolean z = !pellaDexSwitchButton.switchedOn;
                pellaDexSwitchButton.switchedOn = z;
                kotlin.jvm.functions.Function1 function12 = pellaDexSwitchButton.onSwitchChanged;
                if (function12 != null) {
                    function12.invoke(Boolean.valueOf(z));
                }
                pellaDexSwitchButton.refreshAppearance();
                return;
            case 7:
                kotlin.jvm.functions.Function1 function13 = ((be.evvaria.meridianbet.shared.ui.view.widget.event.EarlyPayoutInfoWidget) obj).onInfoToggle;
                if (function13 != null) {
                    // Passes false whatever state the widget is in.
                    function13.invoke(Boolean.FALSE);
                    return;
                }
                return;
            case 8:
                ((app.fastregister.FastRegisterDialog) obj).dismiss();
                return;
            case 9:
                kotlin.jvm.functions.Function1 function14 = ((be.evvaria.meridianbet.shared.ui.view.widget.fastregister.IpificationTelecomWidget) obj).onEvent;
                if (function14 != null) {
                    // Sends a fixed consent link wrapped in an event; the link does not depend on
                    // widget state.
                    function14.invoke(new app.fastregister.ConsentLink("https://www.ipification.com/consents/me-tmobile-001-en.html"));
                    return;
                }
                return;
            case 10:
                be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister itemFastRegister = (be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister) obj;
                // Items that are not selectable swallow the click.
                if (itemFastRegister.selectable) {
                    kotlin.jvm.functions.Function0 function02 = itemFastRegister.onItemClick;
                    if (function02 != null) {
                        function02.invoke();
                        return;
                    }
                    return;
                }
                return;
            case 11:
                ((app.fastregister.FastRegisterFragment) obj).dismiss();
                return;
            case 12:
                ((app.payments.WalletFragment) obj).dismiss();
                return;
            // Reports the confirm singleton to the result callback; this branch does not dismiss
            // the dialog itself.
            case 13:
                ((app.ui.confirm.ConfirmDialog) obj).onResult.invoke(app.events.ConfirmEvent.INSTANCE);
                return;
            // Reports the cancel singleton to the result callback.
            case 14:
                ((app.ui.confirm.CancelDialog) obj).onResult.invoke(app.events.CancelEvent.INSTANCE);
                return;
            case 15:
                app.stream.ShortTicketCallback shortTicketCallback = ((be.evvaria.meridianbet.shared.ui.view.match.stream.widget.ShortTicketWidget) obj).onShortTicketClick;
                if (shortTicketCallback != null) {
                    shortTicketCallback.invoke();
                    return;
                }
                return;
            case 16:
                kotlin.jvm.functions.Function0 function03 = ((be.evvaria.meridianbet.shared.ui.view.widget.inputs.FloatingButtonBudgeWidget) obj).onButtonClick;
                if (function03 != null) {
                    function03.invoke();
                    return;
                }
                return;
            case 17:
                kotlin.jvm.functions.Function1 function15 = ((be.evvaria.meridianbet.shared.ui.view.widget.inputs.ToolbarBalanceButton) obj).onBalanceClick;
                if (function15 != null) {
                    function15.invoke(unit);
                    return;
                }
                return;
            case 18:
                be.evvaria.meridianbet.shared.ui.view.widget.inputs.UniversalAutocompleteInputWidget universalAutocompleteInputWidget = (be.evvaria.meridianbet.shared.ui.view.widget.inputs.UniversalAutocompleteInputWidget) obj;
                // Flips the expanded flag, then redraws from it.
                boolean z2 = !universalAutocompleteInputWidget.expanded;
                universalAutocompleteInputWidget.expanded = z2;
                universalAutocompleteInputWidget.updateExpandedState();
                return;
            case 19:
                ((app.casino.CasinoViewModel) obj).dismiss();
                return;
            case 20:
                ((app.casino.FakePaymentDetailsFragment) obj).dismiss();
                return;
            case 21:
                ((app.casino.ReceiptDialog) obj).dismiss();
                return;
            case 22:
                ((app.dialog.InjectedDialog) obj).dismiss();
                return;
            case 23:
                app.dialog.CustomToastDialog customToastDialog = (app.dialog.CustomToastDialog) obj;
                // The dialog is dismissed before the optional dismiss action runs.
                customToastDialog.dismiss();
                kotlin.jvm.functions.Function0 function04 = customToastDialog.dismissAction;
                if (function04 != null) {
                    function04.invoke();
                    return;
                }
                return;
            case 24:
                u8.o_2 trackSelectionFragment = (u8.o_2) obj;
                trackSelectionFragment.o(!trackSelectionFragment.R0);
                return;
            case 25:
                u8.o_2 trackSelectionFragment4 = ((u8.e_2) obj).l;
                l6.m0_2 playerHandle3 = trackSelectionFragment4.Q0;
                // Acts only when the player handle exists and O0(29) returns true; otherwise the
                // click is ignored and t stays open.
                if (playerHandle3 != null && ((ad.a_2) playerHandle3).O0(29)) {
                    l6.w0_2 parameters = ((s6.y_2) trackSelectionFragment4.Q0).w1();
                    l6.m0_2 playerHandle4 = trackSelectionFragment4.Q0;
                    // New parameters are built from the current ones read through w1, changed by
                    // b(1) and i(1, false), then applied through I1.
                    f7.h_2 parametersBuilder = new f7.h_2((f7.i) parameters);
                    parametersBuilder.b(1);
                    parametersBuilder.i(1, false);
                    l6.w0_2 newParameters = parametersBuilder.a();
                    ((s6.y_2) playerHandle4).I1(newParameters);
                    u8.k_2 settingsAdapter = trackSelectionFragment4.o;
                    java.lang.String autoLabel = trackSelectionFragment4.getResources().getString(co.codemind.meridianbet.jogabets.R.string.exo_track_selection_auto);
                    // Slot 1 of the adapter's j array is set to the auto track-selection label
                    // before t is dismissed.
                    settingsAdapter.j[1] = autoLabel;
                    trackSelectionFragment4.t.dismiss();
                    return;
                }
                return;
            case 26:
                u8.j_2 trackOptionViewHolder = (u8.j_2) obj;
                u8.o_2 trackSelectionFragment2 = trackOptionViewHolder.j;
                int bindingAdapterPosition = trackOptionViewHolder.getBindingAdapterPosition();
                android.view.View anchorView = trackSelectionFragment2.I;
                // Positions 0 and 1 open e with p or r, anchored at I; any other position only
                // dismisses t.
                if (bindingAdapterPosition == 0) {
                    trackSelectionFragment2.e(trackSelectionFragment2.p, anchorView);
                    return;
                } else if (bindingAdapterPosition == 1) {
                    trackSelectionFragment2.e(trackSelectionFragment2.r, anchorView);
                    return;
                } else {
                    trackSelectionFragment2.t.dismiss();
                    return;
                }
            case 27:
                u8.o_2 trackSelectionFragment3 = ((u8.e_2) obj).l;
                l6.m0_2 playerHandle = trackSelectionFragment3.Q0;
                // Same guard as the branch for code 25; here the builder gets b(3) followed by d,
                // f and h before the result is applied and t is dismissed.
                if (playerHandle != null && ((ad.a_2) playerHandle).O0(29)) {
                    l6.w0_2 p11 = ((s6.y_2) trackSelectionFragment3.Q0).w1();
                    l6.m0_2 playerHandle2 = trackSelectionFragment3.Q0;
                    f7.h_2 trackParametersBuilder = new f7.h_2((f7.i) p11);
                    trackParametersBuilder.b(3);
                    trackParametersBuilder.d();
                    trackParametersBuilder.f();
                    trackParametersBuilder.h();
                    ((s6.y_2) playerHandle2).I1(trackParametersBuilder.a());
                    trackSelectionFragment3.t.dismiss();
                    return;
                }
                return;
            case 28:
                u8.t_2 overflowMenu = (u8.t_2) obj;
                // g() runs on every click; the view id then decides whether q or r starts, and any
                // other id stops after g().
                overflowMenu.g();
                if (view.getId() == co.codemind.meridianbet.jogabets.R.id.exo_overflow_show) {
                    overflowMenu.q.start();
                    return;
                } else if (view.getId() == co.codemind.meridianbet.jogabets.R.id.exo_overflow_hide) {
                    overflowMenu.r.start();
                    return;
                } else {
                    return;
                }
            default:
                app.ui.StorageDialog storageDialog = (app.ui.StorageDialog) obj;
                // The view model input is reset before the dialog is dismissed.
                storageDialog.getViewModel().setInput("");
                storageDialog.dismiss();
                return;
        }
    }
}
