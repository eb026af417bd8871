// Stand-in for the Places SDK's FindCurrentPlaceResponse: the places a current-place lookup found.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.PlaceLikelihood;

import java.util.List;

public final class FindCurrentPlaceResponse {
    private final List<PlaceLikelihood> placeLikelihoods;

    FindCurrentPlaceResponse(List<PlaceLikelihood> placeLikelihoods) {
        this.placeLikelihoods = placeLikelihoods;
    }

    public List<PlaceLikelihood> getPlaceLikelihoods() { return placeLikelihoods; }
}
