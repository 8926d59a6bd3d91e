/*
 * A ScrollView subclass that only adds the constructor used when inflating from layout XML.
 */
package com.app.spire.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CustomScrollview extends ScrollView {

    public CustomScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
