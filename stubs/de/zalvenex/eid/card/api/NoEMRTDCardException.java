// Stand-in for the eID SDK's card error NoEMRTDCardException.
package de.zalvenex.eid.card.api;

public class NoEMRTDCardException extends CardLostException {
}
