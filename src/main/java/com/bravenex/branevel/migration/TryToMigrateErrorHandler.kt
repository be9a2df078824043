/*
 * Handles a migration failure by resetting the migrated flag so the old data is migrated again,
 * and always reports the error as handled.
 */
package com.bravenex.branevel.migration

class TryToMigrateErrorHandler(private val migration: OldLoxxMigration) : (Throwable) -> Boolean {

    override fun invoke(error: Throwable): Boolean {
        error.toString()
        yd.a_2.d(arrayOf<Any>())

        migration.loxxPreferences.oldDataMigrated = false

        return true
    }
}
