// Stand-in: GetID Android SDK's screen-status event (not served on Maven Central); the fields its callers build it from.
package com.sdk.getidlib.model.entity.events

/** One screen of the verification flow entering a phase ("started", "completed", "go-back") at a date-time. */
class EventScreen(val screen: String, val phase: String, val dateTime: String)
