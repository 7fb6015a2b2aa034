// Stand-in for the eID SDK's card response APDU (only passed through by TransmitResponseBuilder).
package de.zalvenex.eid.card.api;

public final class ResponseAPDU {
}
