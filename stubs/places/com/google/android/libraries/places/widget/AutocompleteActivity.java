// Stand-in for the Places SDK's search overlay (the manifest declares it): a plain screen with a
// query field (android.R.id.edit) and a search button (android.R.id.button1). A query written
// "latitude,longitude" is that point; any other is looked up by name with Android's Geocoder,
// keeping only the countries asked for. The first match goes back as a Place with the requested
// fields (RESULT_OK); back leaves with RESULT_CANCELED; no match shows a message
// (android.R.id.message).
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AutocompleteActivity extends Activity {
    private static final java.util.regex.Pattern POINT =
            java.util.regex.Pattern.compile("\\s*(-?\\d+(?:\\.\\d+)?)\\s*,\\s*(-?\\d+(?:\\.\\d+)?)\\s*");

    private EditText query;
    private TextView message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        query = new EditText(this);
        query.setId(android.R.id.edit);
        query.setHint("Search");
        query.setSingleLine();
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        query.setOnEditorActionListener((v, actionId, event) -> { search(); return true; });
        Button button = new Button(this);
        button.setId(android.R.id.button1);
        button.setText("Search");
        button.setOnClickListener(v -> search());
        message = new TextView(this);
        message.setId(android.R.id.message);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(query);
        layout.addView(button);
        layout.addView(message);
        setContentView(layout);
    }

    private void search() {
        String text = query.getText().toString().trim();
        if (text.isEmpty()) return;
        List<Place.Field> fields = new ArrayList<>();
        for (String name : getIntent().getStringArrayListExtra(Autocomplete.FIELDS)) fields.add(Place.Field.valueOf(name));
        Place place = null;
        java.util.regex.Matcher point = POINT.matcher(text);
        if (point.matches()) {
            place = new Place(fields, text, text, new LatLng(Double.parseDouble(point.group(1)), Double.parseDouble(point.group(2))), List.of());
        } else {
            Address found = lookUp(text);
            if (found != null) {
                place = new Place(fields, found.getFeatureName() != null ? found.getFeatureName() : text,
                        found.getAddressLine(0), new LatLng(found.getLatitude(), found.getLongitude()), List.of());
            }
        }
        if (place == null) {
            message.setText("No results for \"" + text + "\"");
            return;
        }
        setResult(RESULT_OK, new android.content.Intent().putExtra(Autocomplete.PLACE, place));
        finish();
    }

    private Address lookUp(String text) {
        List<String> countries = getIntent().getStringArrayListExtra(Autocomplete.COUNTRIES);
        try {
            for (Address address : new Geocoder(this, Locale.getDefault()).getFromLocationName(text, 5)) {
                if (!address.hasLatitude() || !address.hasLongitude()) continue;
                if (countries.isEmpty() || address.getCountryCode() == null || countries.contains(address.getCountryCode())) return address;
            }
        } catch (java.io.IOException | RuntimeException e) {
            // no geocoder answer: no match
        }
        return null;
    }
}
