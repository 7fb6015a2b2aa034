// Stand-in for the eID SDK's StartPAOS user agent (only passed through by StartPAOSBuilder).
package de.zalvenex.eid.paos.models.output;

public final class UserAgent {
}
