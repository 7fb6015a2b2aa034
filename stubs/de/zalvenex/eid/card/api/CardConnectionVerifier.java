// Stand-in for the eID SDK's check of a presented card.
package de.zalvenex.eid.card.api;

public interface CardConnectionVerifier {
    void verify(Card card) throws CardLostException;
}
