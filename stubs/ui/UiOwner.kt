// Stand-in for three renamed library types that one R8-merged constructor of app.data.LocalePreferences takes.
package ui

interface UiOwner

interface UiElement

interface UiScope
