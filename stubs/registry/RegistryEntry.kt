// Stand-in for a renamed library registry entry that one R8-merged constructor of app.data.LocalePreferences takes.
package registry

interface RegistryEntry
