/*
 * A RelativeLayout that records where the last touch went down and up and reports those points as
 * JSON, either in view pixels or scaled to a 0 to 1000 grid. It treats the back key and a system
 * close-dialogs broadcast, the one sent on the home key, as dismissal: the listener is told and
 * the broadcast receiver is unregistered. The receiver is also unregistered when the view leaves
 * the window.
 */
package com.open.ad.polyunion;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import org.json.JSONObject;

import ad.core.Logger2;

public class ClickTrackView extends RelativeLayout {
    
    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Last down and up positions in this view's coordinates, overwritten by each new touch and
     * zero until the first touch.
     */
    public double downX;
    public double downY;
    public double upX;
    public double upY;
    public long downTime;
    public long upTime;

    public HomeKeyReceiver homeReceiver;
    public DismissListener dismissListener;

    protected ClickTrackView() {
        super(null);
    }
    
    public class HomeKeyReceiver extends BroadcastReceiver { 
        @Override
        public void onReceive(Context context, Intent intent) {   
            String action = intent.getAction(); 
            // onDismiss runs before unregistering. An exception from either is caught and printed,
            // so the log line still runs.
            if(Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)){
                try {
                    dismissListener.onDismiss();
                    unregisterReceiver2();
                } catch (Exception e) {
                   e.printStackTrace();
                }
                Logger2.debug("receive   click home key!!!");
            }   
        }   
    }
    
    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every back key event is consumed here and never reaches children or the default
        // handling.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            if (event.getAction() == KeyEvent.ACTION_UP) {
                try {
                    dismissListener.onDismiss();
                    unregisterReceiver2();
                } catch (Exception e) {
                      e.printStackTrace();
                }
                Logger2.debug("receive   click back key!!!");
            }
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Positions are recorded during dispatch, before children see the event, so taps on child
		// views are captured too; the event is then passed on unchanged.
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
            this.downTime = System.currentTimeMillis();
			Logger2.debug("chapin ad down X= " + downX+"    down Y = " + downY+"---------down X = " + ev.getX()+" down Y = " + ev.getY());
			break;
		case MotionEvent.ACTION_UP:
			upX = ev.getX();
			upY = ev.getY();
             this.upTime = System.currentTimeMillis();
			Logger2.debug("chapin ad up X= " + upX+"    up Y = " + upY+"---------up X = " + ev.getX()+" up Y = " + ev.getY());
			break;
		default:
			break;
		}
		return super.dispatchTouchEvent(ev);
	}

    public String getAbsoluteCoord() {

        JSONObject downObj = new JSONObject();

        String response = "";
        try {
            // Coordinates are truncated to int and stored as strings, so 123.7 becomes "123". An
            // empty string is returned if building the JSON fails.
            downObj.put("down_x", String.valueOf((int) downX));
            downObj.put("down_y", String.valueOf((int) downY));
            downObj.put("up_x", String.valueOf((int) upX));
            downObj.put("up_y", String.valueOf((int) upY));
            response = downObj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }

    public String getRelativeCoord() {
        JSONObject downObj = new JSONObject();

        String response = "";
        try {
            double width = getWidth();
            double height = getHeight();
            Logger2.debug("Interstial ad width= " + width +" height= " + height);
            // Each coordinate is scaled to a 0 to 1000 range of the view size: with width 500,
            // downX 250 gives 500. Before layout the size is 0, so 1000 / 0.0 is Infinity, and the
            // cast yields Integer.MAX_VALUE for a nonzero coordinate and 0 for zero.
            downObj.put("down_x", String.valueOf((int)(downX * (1000 / width))));
            downObj.put("down_y", String.valueOf((int)(downY * (1000 / height))));
            downObj.put("up_x", String.valueOf((int)(upX * (1000 / width))));
            downObj.put("up_y", String.valueOf((int)(upY * (1000 / height))));
            response = downObj.toString();
        } catch (Exception e) {
              e.printStackTrace();
        }

        return response;
    }
    
    public static void unregisterReceiverOf(ClickTrackView view){
          view.unregisterReceiver2();
    }
    
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger2.debug("onDetachedFromWindow");
        unregisterReceiver2();
    }
    
    public final void unregisterReceiver2(){
        // homeReceiver is never cleared. Calling this when it is not registered, as after an
        // earlier dismissal, makes Android throw IllegalArgumentException, which is caught and
        // printed.
        try {
            if( homeReceiver != null ){
                getContext().unregisterReceiver(homeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
