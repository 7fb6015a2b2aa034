// Stand-in for the eID SDK's PAOS result (only passed through by TransmitResponseBuilder).
package de.zalvenex.eid.paos.models;

public final class Result {
}
