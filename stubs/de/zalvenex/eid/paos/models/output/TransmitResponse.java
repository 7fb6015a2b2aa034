// Stand-in for the eID SDK's TransmitResponse message (an Immutables value): the values its builder sets.
package de.zalvenex.eid.paos.models.output;

import de.zalvenex.eid.card.api.ResponseAPDU;
import de.zalvenex.eid.paos.models.Result;

import java.util.List;

public final class TransmitResponse {
    public final Result result;
    public final List<ResponseAPDU> responseAPDUs;

    private TransmitResponse(Result result, List<ResponseAPDU> responseAPDUs) {
        this.result = result;
        this.responseAPDUs = responseAPDUs;
    }

    public static TransmitResponse transmitResponse(Result result, List<ResponseAPDU> responseAPDUs) {
        return new TransmitResponse(result, responseAPDUs);
    }
}
