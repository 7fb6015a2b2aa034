// Adapter: stands in for the renamed open helper a SupportSQLiteDriver holds; hands on to it.
package sqlhelpers

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

class FrameworkSQLiteDatabase(@JvmField val helper: SupportSQLiteOpenHelper) {
    val databaseName: String?
        get() = helper.databaseName

    fun openDatabase(): SupportSQLiteDatabase = helper.writableDatabase
}
