/*
 * Dialog whose content is the view held in the view field: onCreate installs that view with
 * setContentView, and getView returns the same reference.
 */
package com.car.portalDriver.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class SelectDialog extends Dialog {

    private Context  context;
    private View view;
    public View getView() {
        return  view;
    }

    public SelectDialog(Context context, View view)
    {
        super(context);
        this.context = context;
        this.view = view;
    }



    @Override
    public void onCreate(Bundle instance)
    {
        super.onCreate(instance);
        setContentView(view);

    }
}
