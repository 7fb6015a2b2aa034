// Stand-in for the IPification SDK's instant-message session response (renamed internals).
package ipresult;

import results.CasinoCategoryRef;

public final class IMResult extends CasinoCategoryRef {
    private final boolean imSession;
    private final IMHeader header;

    public IMResult(boolean imSession, IMHeader header) {
        this.imSession = imSession;
        this.header = header;
    }

    public boolean isIMSession() {
        return imSession;
    }

    public IMHeader getHeader() {
        return header;
    }
}
