// Stand-in for the eID SDK's card error NoEidCardException.
package de.zalvenex.eid.card.api;

public class NoEidCardException extends CardLostException {
}
