// Stand-in for kotlin-reflect's deserialization context under its renamed name (metadata.ClassSelector takes it and keeps nothing of it).
package context

class ResolutionContext
