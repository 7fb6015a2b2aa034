// Stand-in for the eID SDK's card error CardBlockedException.
package de.zalvenex.eid.core.card;

import de.zalvenex.eid.card.api.CardLostException;

public class CardBlockedException extends CardLostException {
}
