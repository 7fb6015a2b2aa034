// Stand-in for the eID SDK's card connection (only passed on by CardLostLooper).
package de.zalvenex.eid.card.api;

public interface Card {
}
