// Stand-in for the eID SDK's card provider: hands out the presented card and waits for its removal.
package de.zalvenex.eid.card.api;

public interface CardProvider {
    Card accept() throws CardLostException;

    void waitForRemoval();
}
