// Stand-in for the Places SDK's Autocomplete: IntentBuilder makes the Intent that opens the search
// stand-in (AutocompleteActivity, which the manifest declares), and getPlaceFromIntent reads the
// place it returns.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {
    static final String FIELDS = "places.fields";
    static final String COUNTRIES = "places.countries";
    static final String PLACE = "places.place";

    private Autocomplete() {}

    public static Place getPlaceFromIntent(Intent intent) {
        return intent.getParcelableExtra(PLACE, Place.class);
    }

    public static final class IntentBuilder {
        private final List<Place.Field> fields;
        private List<String> countries = new ArrayList<>();

        /**
         * The mode argument is ignored in this stub, while the SDK uses it to show the search as
         * an overlay or full screen.
         */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.fields = fields;
        }

        public IntentBuilder setCountries(List<String> countries) {
            this.countries = countries;
            return this;
        }

        public Intent build(Context context) {
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field field : fields) names.add(field.name());
            return new Intent(context, AutocompleteActivity.class)
                    .putStringArrayListExtra(FIELDS, names)
                    .putStringArrayListExtra(COUNTRIES, new ArrayList<>(countries));
        }
    }
}
