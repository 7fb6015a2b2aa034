// Stand-in for the eID SDK's supported API version of StartPAOS (only passed through by StartPAOSBuilder).
package de.zalvenex.eid.paos.models.output;

public final class Version {
}
