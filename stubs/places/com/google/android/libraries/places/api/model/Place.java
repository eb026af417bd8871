// Stand-in for the Places SDK's Place: a place with the fields the app asks for (name, address,
// coordinates, types), Parcelable so the Autocomplete stand-in can return it in an Intent.
package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class Place implements Parcelable {
    public enum Field { ADDRESS, LAT_LNG, NAME, TYPES }

    private final String name;
    private final String address;
    private final LatLng latLng;
    private final List<String> types;

    /** Keeps only the values of the requested fields, as a place answer holds only those. */
    public Place(List<Field> fields, String name, String address, LatLng latLng, List<String> types) {
        this.name = fields.contains(Field.NAME) ? name : null;
        this.address = fields.contains(Field.ADDRESS) ? address : null;
        this.latLng = fields.contains(Field.LAT_LNG) ? latLng : null;
        this.types = fields.contains(Field.TYPES) ? types : null;
    }

    public String getName() { return name; }

    public String getAddress() { return address; }

    public LatLng getLatLng() { return latLng; }

    public List<String> getTypes() { return types; }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(address);
        out.writeParcelable(latLng, flags);
        out.writeStringList(types);
    }

    public static final Creator<Place> CREATOR = new Creator<Place>() {
        @Override public Place createFromParcel(Parcel in) {
            String name = in.readString();
            String address = in.readString();
            LatLng latLng = in.readParcelable(LatLng.class.getClassLoader(), LatLng.class);
            ArrayList<String> types = in.createStringArrayList();
            return new Place(List.of(Field.values()), name, address, latLng, types);
        }

        @Override public Place[] newArray(int size) { return new Place[size]; }
    };
}
