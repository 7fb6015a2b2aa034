/*
 * Runs a card-based operation and restarts it when a recoverable card error occurs, until it
 * finishes, a stop is requested, or a provider error ends it. getCardSupplier gives the operation
 * a supplier that announces waiting, blocks on the CardProvider for a card, announces that a card
 * was found, and verifies the card if a verifier is present. run() maps each failure to a
 * callback. For a wrong, blocked or deactivated card it waits for removal before retrying, while a
 * lost card is retried at once.
 */
package de.zalvenex.eid.core.card;

import log.Logger2;
import log.LoggerFactory;

import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.api.CardConnectionVerifier;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.api.CardProvider;
import de.zalvenex.eid.card.api.CardProviderException;
import de.zalvenex.eid.card.api.ELNotSupportedException;
import de.zalvenex.eid.card.api.NoEMRTDCardException;
import de.zalvenex.eid.card.api.NoEidCardException;
import de.zalvenex.eid.core.StopException;
import de.zalvenex.eid.core.Stoppable;
import de.zalvenex.eid.core.callback.CallbackHelper;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.core.support.ThrowingSupplier;

public class CardLostLooper extends Stoppable.StopReceiver {

    public interface CardLooper {

        void loop() throws CardLostException, StopException;
    }

    private static final Logger2 LOGGER = LoggerFactory.getLogger(CardLostLooper.class);

    private final CardProvider cardProvider;
    private final CallbackHelper callbackHelper;
    /**
     * When empty, cards are returned without a connection check.
     */
    private final Optional<CardConnectionVerifier> verifier;

    public CardLostLooper(Stoppable stoppable, CardProvider cardProvider, CallbackHelper callbackHelper, Optional<CardConnectionVerifier> verifier) {
        super(stoppable);

        this.cardProvider = cardProvider;
        this.callbackHelper = callbackHelper;
        this.verifier = verifier;
    }

    /**
     * Callbacks surround the blocking accept(): waiting before it, found after it. An exception
     * from verify propagates to whoever called the supplier.
     */
    private Card getCardInternal() throws CardLostException {
        callbackHelper.callWaitingForCard();
        LOGGER.info("Waiting for card");
        Card card = cardProvider.accept();
        callbackHelper.callCardFound();

        if (verifier.isPresent()) {
            verifier.get().verify(card);
        }
        LOGGER.info("Starting runnable with card");
        return card;
    }

    public ThrowingSupplier<Card, CardLostException> getCardSupplier() {
        return this::getCardInternal;
    }

    // Restarts the looper after recoverable card errors until it completes or a stop is requested.
    public void run(CardLooper runnable) throws StopException, CardProviderException, ELNotSupportedException {
        LOGGER.info("Starting card lost runnable");
        // shouldStop is checked before each attempt, so once a stop is requested no new attempt
        // starts and run returns normally.
        while (!shouldStop()) {
            LOGGER.info("Enter card lost loop");
            try {
                runnable.loop();
                return;
            } catch (NoEidCardException | NoEMRTDCardException e) {
                LOGGER.logFormatted(e instanceof NoEidCardException ? "EidCard" : "EMRTDCard", "Card is not an {}");
                callbackHelper.callWrongCard();
                cardProvider.waitForRemoval();
            } catch (CardBlockedException e) {
                LOGGER.info("Card is blocked");
                callbackHelper.cardBlocked();
                cardProvider.waitForRemoval();
            } catch (CardDeactivatedException e) {
                LOGGER.info("Card is deactivated");
                callbackHelper.cardDeactivated();
                cardProvider.waitForRemoval();
            } catch (CardLostException e) {
                LOGGER.logException("Card was lost in cardrunnable", e);
                // No waitForRemoval here, so the next attempt starts immediately.
                callbackHelper.callCardLost();
            } catch (ELNotSupportedException e) {
                // Not retried: it propagates to the caller.
                throw e;
            } catch (CardProviderException e) {
                // A provider error is rethrown only when no stop was requested. While stopping, it
                // is treated as part of the stop and run returns normally.
                if (!shouldStop()) {
                    throw e;
                }
                return;
            }
        }
    }
}
