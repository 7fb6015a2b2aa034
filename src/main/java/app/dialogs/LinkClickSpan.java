/*
 * Clickable text span that reports a click as two events through one callback.
 */
package app.dialogs;

import events.ShowBonusEvent;
import events.ShowHtmlUrlEvent;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class LinkClickSpan extends ClickableSpan {

    public final Function1 onClickCallback;
    public final String primaryText;
    public final String secondaryText;

    public LinkClickSpan(String primaryText, String secondaryText, Function1 onClickCallback) {
        this.onClickCallback = onClickCallback;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final void onClick(View v) {
        // A ShowBonusEvent built from primaryText is sent first, then a ShowHtmlUrlEvent with
        // secondaryText; a null callback makes the click do nothing.
        if (onClickCallback != null) {
            onClickCallback.invoke(new ShowBonusEvent(primaryText, "", 48, "", "", null));
        }
        if (onClickCallback != null) {
            onClickCallback.invoke(new ShowHtmlUrlEvent(secondaryText));
        }
    }
}
