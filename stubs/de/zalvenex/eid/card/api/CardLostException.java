// Stand-in for the eID SDK's card error CardLostException.
package de.zalvenex.eid.card.api;

public class CardLostException extends Exception {
}
