// Stand-in for the Places SDK's PlaceLikelihood: a place near the device and how likely the device
// is there.
package com.google.android.libraries.places.api.model;

public final class PlaceLikelihood {
    private final Place place;

    public PlaceLikelihood(Place place) {
        this.place = place;
    }

    public Place getPlace() { return place; }
}
