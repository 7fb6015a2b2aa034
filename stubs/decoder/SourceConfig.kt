// Stand-in for a media3 drm-session name that DispatchHandler's merged branch returns as null.
package decoder

interface SourceConfig
