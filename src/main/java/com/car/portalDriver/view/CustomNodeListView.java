/*
 * The list of a state trace, shown in full (every row) inside a scrolling page.
 */
package com.car.portalDriver.view;

import android.content.Context;
import android.util.AttributeSet;

public class CustomNodeListView extends CustomListView {

    public CustomNodeListView(Context context) {
        super(context);
    }

    public CustomNodeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
