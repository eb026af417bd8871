/*
 * The reply of the places text search (GooglePlacesSearchApi.googlePlacesSearch); nothing reads
 * its fields yet.
 */
package com.app.captainone.data.models.searchPlaces

class SearchPlacesResponse
