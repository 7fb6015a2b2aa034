// Stand-in for the eID SDK's StartPAOS message (an Immutables value): the values its builder sets.
package de.zalvenex.eid.paos.models.output;

import java.util.List;

public final class StartPAOS {
    public final String contextHandle;
    public final String slotHandle;
    public final String sessionIdentifier;
    public final UserAgent userAgent;
    public final List<Version> supportedApiVersions;

    private StartPAOS(String contextHandle, String slotHandle, String sessionIdentifier, UserAgent userAgent, List<Version> supportedApiVersions) {
        this.contextHandle = contextHandle;
        this.slotHandle = slotHandle;
        this.sessionIdentifier = sessionIdentifier;
        this.userAgent = userAgent;
        this.supportedApiVersions = supportedApiVersions;
    }

    public static StartPAOS startPAOS(String contextHandle, String slotHandle, String sessionIdentifier, UserAgent userAgent, List<Version> supportedApiVersions) {
        return new StartPAOS(contextHandle, slotHandle, sessionIdentifier, userAgent, supportedApiVersions);
    }
}
