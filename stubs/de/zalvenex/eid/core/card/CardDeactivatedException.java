// Stand-in for the eID SDK's card error CardDeactivatedException.
package de.zalvenex.eid.core.card;

import de.zalvenex.eid.card.api.CardLostException;

public class CardDeactivatedException extends CardLostException {
}
