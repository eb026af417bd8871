/*
 * The app's local SQLite store: one table each for the country list, the city list and the
 * recent/saved places, every row holding a reply as JSON under its id.
 */
package com.app.captainone.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class AppDatabase(context: Context) : SQLiteOpenHelper(context, "captainone_client.db", null, 1) {

    private val appDao by lazy { AppDao(this) }

    fun appDao(): AppDao = appDao

    override fun onCreate(db: SQLiteDatabase) {
        for (table in arrayOf(AppDao.COUNTRIES, AppDao.CITIES, AppDao.LOCATIONS))
            db.execSQL("CREATE TABLE $table (id INTEGER PRIMARY KEY, json TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
