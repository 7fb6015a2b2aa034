// Stand-in: GetID Android SDK's request header (not served on Maven Central), as RequestUtilsOptions builds its lists.
package shared

/** One request header: its name and value. */
class EventResult(val name: String, val value: String)
