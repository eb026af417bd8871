// Stand-in for the Places SDK's PlacesClient: findCurrentPlace answers from the device's last known
// location (LocationManager) and Android's Geocoder, as a play-services Task; it fails when no
// location or no place is known there.
package com.google.android.libraries.places.api.net;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.PlaceLikelihood;

import java.util.ArrayList;
import java.util.List;

/**
 * In the Places SDK, PlacesClient is an interface obtained from Places.createClient; this stub is
 * a concrete class built directly from a Context.
 */
public final class PlacesClient {
    private final Context context;

    public PlacesClient(Context context) {
        this.context = context;
    }

    public Task<FindCurrentPlaceResponse> findCurrentPlace(FindCurrentPlaceRequest request) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        Location here = null;
        for (String provider : manager.getProviders(true)) {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null && (here == null || last.getTime() > here.getTime())) here = last;
        }
        if (here == null) return failed("no current location");
        try {
            List<PlaceLikelihood> found = new ArrayList<>();
            for (Address address : new Geocoder(context).getFromLocation(here.getLatitude(), here.getLongitude(), 5)) {
                found.add(new PlaceLikelihood(new Place(request.fields, address.getFeatureName(),
                        address.getAddressLine(0), address.hasLatitude() && address.hasLongitude()
                        ? new LatLng(address.getLatitude(), address.getLongitude()) : new LatLng(here.getLatitude(), here.getLongitude()), List.of())));
            }
            // Each entry carries only a Place and no likelihood value, unlike the SDK, whose
            // PlaceLikelihood also reports getLikelihood.
            return found.isEmpty() ? failed("no place known here") : Tasks.forResult(new FindCurrentPlaceResponse(found));
        } catch (java.io.IOException e) {
            return failed(e.getMessage());
        }
    }

    private static Task<FindCurrentPlaceResponse> failed(String why) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, why)));
    }
}
