// Stand-in for the eID SDK's card error ELNotSupportedException.
package de.zalvenex.eid.card.api;

public class ELNotSupportedException extends CardProviderException {
}
