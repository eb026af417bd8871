// Stand-in for SingleDateAndTimePicker (the library is not served here): instead of date and time
// wheels, a text field holding the chosen moment as "yyyy-MM-dd HH:mm" (or "yyyy-MM-dd" without
// hours). It starts at the default date; getDate reads what was typed, falling back to the default
// date when the text is not such a date, and, when it must be in the future, never earlier than
// the minimum date.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SingleDateAndTimePicker extends AppCompatEditText {
    private Date minDate;
    private Date defaultDate = new Date();
    private boolean mustBeOnFuture;
    private boolean displayHours = true;
    private boolean cyclic = true;

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        show(defaultDate);
    }

    private SimpleDateFormat format() {
        return new SimpleDateFormat(displayHours ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd", Locale.ENGLISH);
    }

    private void show(Date date) {
        setText(format().format(date));
    }

    public Date getMinDate() { return minDate; }

    public void setMinDate(Date minDate) { this.minDate = minDate; }

    public void mustBeOnFuture() { mustBeOnFuture = true; }

    public boolean getDisplayHours() { return displayHours; }

    public void setDisplayHours(boolean displayHours) {
        Date shown = getDate();
        this.displayHours = displayHours;
        show(shown);
    }

    public boolean isCyclic() { return cyclic; }

    public void setCyclic(boolean cyclic) { this.cyclic = cyclic; }

    public Date getDefaultDate() { return defaultDate; }

    public void setDefaultDate(Date defaultDate) {
        this.defaultDate = defaultDate;
        show(defaultDate);
    }

    public Date getDate() {
        Date date;
        try {
            date = format().parse(String.valueOf(getText()).trim());
        } catch (ParseException e) {
            date = defaultDate;
        }
        if (mustBeOnFuture && minDate != null && date.before(minDate)) date = minDate;
        return date;
    }
}
