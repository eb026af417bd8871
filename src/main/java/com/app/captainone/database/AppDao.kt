/*
 * Reads and writes the cached replies in AppDatabase. An insert replaces the row with the same
 * id and updates the LiveData handed out for that table.
 */
package com.app.captainone.database

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.captainone.data.models.cityToCity.AllCitiesResponse
import com.app.captainone.data.models.clientAddresses.RecentAndSavedAddressesResponse
import com.app.captainone.data.models.general.AllCountriesResponse
import com.google.gson.Gson

/**
 * Each get and insert pair shares one lazily built MutableLiveData, so observers of a get receive
 * every later insert of the same kind.
 */
class AppDao(private val database: AppDatabase) {

    companion object {
        /**
         * Table names, also used by AppDatabase.onCreate; read puts them straight into its SQL
         * text, while the id goes in as a bound argument.
         */
        const val COUNTRIES = "countries"
        const val CITIES = "cities"
        const val LOCATIONS = "locations"
    }

    private val gson = Gson()

    /**
     * Seeded from row id 1 on first access, and always with a value: if no row exists, observers
     * receive null at once.
     */
    private val allCountries by lazy { MutableLiveData(read(COUNTRIES, 1, AllCountriesResponse::class.java)) }
    private val allLocations by lazy {
        read(LOCATIONS, 1, RecentAndSavedAddressesResponse::class.java)?.let { MutableLiveData(it) }
            ?: MutableLiveData<RecentAndSavedAddressesResponse>()
    }

    fun getAllCountries(): LiveData<AllCountriesResponse?> = allCountries

    fun insertAllCountries(countries: AllCountriesResponse) {
        write(COUNTRIES, countries.id, countries)
        allCountries.postValue(countries)
    }

    private val allCities by lazy {
        // Unlike allCountries, a missing row leaves this LiveData without a value, so observers
        // get nothing until insertAllCities posts one.
        read(CITIES, 1, AllCitiesResponse::class.java)?.let { MutableLiveData(it) } ?: MutableLiveData<AllCitiesResponse>()
    }

    fun getAllCities(): LiveData<AllCitiesResponse> = allCities

    fun insertAllCities(cities: AllCitiesResponse) {
        write(CITIES, cities.id, cities)
        allCities.postValue(cities)
    }

    fun getAllLocations(): LiveData<RecentAndSavedAddressesResponse> = allLocations

    fun insertAllLocations(locations: RecentAndSavedAddressesResponse) {
        // Fixed id 1, so each insert replaces the single stored row.
        write(LOCATIONS, 1, locations)
        allLocations.postValue(locations)
    }

    private fun write(table: String, id: Int, value: Any) {
        val row = ContentValues().apply {
            put("id", id)
            put("json", gson.toJson(value))
        }
        // CONFLICT_REPLACE swaps out any row with the same id instead of failing.
        database.writableDatabase.insertWithOnConflict(table, null, row, SQLiteDatabase.CONFLICT_REPLACE)
    }

    private fun <T> read(table: String, id: Int, type: Class<T>): T? =
        database.readableDatabase.rawQuery("SELECT json FROM $table WHERE id = ?", arrayOf(id.toString())).use {
            // No row gives null; the use block closes the cursor either way.
            if (it.moveToFirst()) gson.fromJson(it.getString(0), type) else null
        }
}
