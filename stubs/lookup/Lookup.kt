// Stand-ins for kotlin-reflect's ClassData/ClassDataFinder and Crashlytics' SettingsProvider (renamed).
package lookup

import naming.ClassIdentifier

open class ClassData

interface ClassDataFinder {
    fun findClassData(classId: ClassIdentifier): ClassData?
}

interface SettingsSource
