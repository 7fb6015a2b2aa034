// Stand-in for the eID SDK's callbacks to the host about the card.
package de.zalvenex.eid.core.callback;

public interface CallbackHelper {
    void callWaitingForCard();

    void callCardFound();

    void callWrongCard();

    void cardBlocked();

    void cardDeactivated();

    void callCardLost();
}
