// Stand-in for the Places SDK's FindCurrentPlaceRequest: the place fields asked of a current-place
// lookup.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

import java.util.List;

public final class FindCurrentPlaceRequest {
    final List<Place.Field> fields;

    private FindCurrentPlaceRequest(List<Place.Field> fields) {
        this.fields = fields;
    }

    public static FindCurrentPlaceRequest newInstance(List<Place.Field> placeFields) {
        return new FindCurrentPlaceRequest(placeFields);
    }
}
