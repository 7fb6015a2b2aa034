// Stand-in for a media3 drm-session error that DispatchHandler's merged branch casts to.
package sourceerrors

interface SourceFailure
