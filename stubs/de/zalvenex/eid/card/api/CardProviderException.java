// Stand-in for the eID SDK's card error CardProviderException.
package de.zalvenex.eid.card.api;

public class CardProviderException extends RuntimeException {
}
