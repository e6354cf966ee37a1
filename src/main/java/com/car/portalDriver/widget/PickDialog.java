/*
 * A Dialog that builds its content in onCreate by inflating the layout id held in resource, then
 * keeps the inflated view for callers through getView; it also stores a boolean setting that
 * callers can read and change.
 */
package com.car.portalDriver.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class PickDialog extends Dialog{
    private View view;
    private boolean flag=true;
    private Context context;
    private int resource;

    public PickDialog(Context context, int resource) {
        super(context);
        this.context=context;
        this.resource=resource;
    }

    public boolean getDismissFinishActivity() {
        return flag;
    }
    public void setDismissFinishActivity(boolean flag) {
        this.flag = flag;
    }
    /**
     * Returns null until onCreate has run, which happens on the dialog's first show or create
     * call.
     */
    public View getView(){return view;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view= View.inflate(context,resource,null);
        setContentView(view);
    }
}
