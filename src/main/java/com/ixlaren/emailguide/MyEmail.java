/*
 * Runs the launcher screen. onCreate posts a status-bar notification, loads a banner ad, and fills
 * a grid with fifteen mail-provider tiles, whose taps MailItemClickListener turns into MainView
 * pages. The back key and the quit menu item both show the same confirm dialog, whose positive
 * button finishes the activity, and onDestroy removes the notification posted in onCreate. The
 * options menu also opens store pages and an about dialog.
 */
package com.ixlaren.emailguide;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.ixlaren.toast.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class MyEmail extends Activity {
	
	/*
	* @see android.app.Activity#onCreate(android.os.Bundle)
	*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gridview);
        
      //通知
        int icon = R.drawable.icon;        // icon from resources
        CharSequence tickerText = getString(R.string.applunched);          // ticker-text
        // The intent targets this activity, so tapping the notification brings the user back to
        // the launcher.
        Intent notificationIntent = new Intent(this, MyEmail.class);
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
        // the next lines initialize the Notification, using the configurations above
        Notification notification = new Notification();
        notification.icon=icon;
        notification.tickerText=tickerText;
		//点击notification后，执行定义的contentIntent
        CharSequence contentTitle = getString(R.string.applunched);      // message title
        CharSequence contentText = getString(R.string.applunched);      // message text
        PendingIntent contentIntent2 = PendingIntent.getActivity(this, 0, notificationIntent, 0);
        // setLatestEventInfo fills the expanded notification with a title, a text and the tap
        // intent; both strings come from the same resource.
        notification.setLatestEventInfo(this,contentTitle,contentText,contentIntent2);
        NotificationManager mgr = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 0 is the key onDestroy passes to cancel, so both calls must use the same number.
        mgr.notify(0,notification);
        
		/*ADS*/
		AdView adView = (AdView) findViewById(R.id.adView);
		adView.loadAd(new AdRequest());
        
        GridView gridView = (GridView)findViewById(R.id.gridview);
        
        // Each tile is one map holding an ItemImage drawable id and an ItemText label. List order
        // is the position that MailItemClickListener maps to an address, so the first map added is
        // position 0.
        ArrayList <HashMap<String, Object>>listItem = new ArrayList <HashMap<String, Object>>();
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("ItemImage", R.drawable.gmail);
        map.put("ItemText", "Gmail");
        listItem.add(map);
        // A new map is needed for every tile: the list keeps references, so reusing one map would
        // make every tile show the last values.
        map = new HashMap<String, Object>();
        map.put("ItemImage", R.drawable.yahoo);
        map.put("ItemText", "Yahoo");
        listItem.add(map);
        map = new HashMap<String, Object>();
        map.put("ItemImage", R.drawable.qq);
        map.put("ItemText", "QQ+Foxmail");
        listItem.add(map);
        map = new HashMap<String, Object>();
        map.put("ItemImage", R.drawable.m163);
        map.put("ItemText", "163");
        listItem.add(map);
        map = new HashMap<String, Object>();
        map.put("ItemImage", R.drawable.m126);
        map.put("ItemText", "126");
        listItem.add(map);
        map = new HashMap<String, Object>();
        map.put("ItemImage", R.drawable.sohu);
        map.put("ItemText", "Sohu");
        listItem.add(map);
        map = new HashMap<String, Object>();
        map.put("ItemImage", R.drawable.m139);
        map.put("ItemText", "139");
        listItem.add(map);
        map = new HashMap<String, Object>();
        map.put("ItemImage", R.drawable.sina);
        map.put("ItemText", "Sina");
        listItem.add(map);
        map = new HashMap<String, Object>();
        map.put("ItemImage", R.drawable.m189);
        map.put("ItemText", "189");
        listItem.add(map);
        map = new HashMap<String, Object>();
        map.put("ItemImage", R.drawable.yeah);
        map.put("ItemText", "Yeah.net");
        listItem.add(map);
        map = new HashMap<String, Object>();
        map.put("ItemImage", R.drawable.tom);
        map.put("ItemText", "Tom");
        listItem.add(map);
        map = new HashMap<String, Object>();
        map.put("ItemImage", R.drawable.hotmail);
        map.put("ItemText", "Hotmail");
        listItem.add(map);
        map = new HashMap<String, Object>();
        map.put("ItemImage", R.drawable.m263);
        map.put("ItemText", "263");
        listItem.add(map);
        map = new HashMap<String, Object>();
        map.put("ItemImage", R.drawable.m188);
        map.put("ItemText", "188");
        listItem.add(map);
        map = new HashMap<String, Object>();
        map.put("ItemImage", R.drawable.eyou);
        map.put("ItemText", "Eyou");
        listItem.add(map);
        
        // The from keys and the to view ids pair up by index: ItemImage goes into the ItemImage
        // view and ItemText into the ItemText view of the button_item layout.
        SimpleAdapter  adapter = new SimpleAdapter (this,  
                listItem, 
                R.layout.button_item, 
                new String[] {"ItemImage", "ItemText"},
                new int[] {R.id.ItemImage,R.id.ItemText}
        );
        gridView.setAdapter(adapter);
        
        gridView.setOnItemClickListener(new MailItemClickListener(this));
    }

	/**
	 * Builds a fresh confirm dialog on each call; the positive button finishes this activity
	 * through ExitDialogListener, and the negative one leaves it open.
	 */
	private Dialog createExitDialog() {
		Dialog dialog = new AlertDialog.Builder(this).setTitle(
				getString(R.string.escape)).setMessage(
				getString(R.string.ifescape)).setIcon(R.drawable.icon)
				.setPositiveButton(getString(R.string.confirm),
						new ExitDialogListener(this))
				.setNegativeButton(getString(R.string.cancel),
						new CancelDialogListener(this)).create();
		return dialog;
	}
	
	/*捕捉退出按键*/
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// The back key opens the exit dialog and skips super.onKeyDown; every other key gets the
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			Dialog dialog = createExitDialog();
			dialog.show();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	// Item ids 1 to 4 set here are the cases switched on in onOptionsItemSelected, so the two
    	// lists must change together.
    	menu.add(0, 1, 0, R.string.menu1).setIcon(R.drawable.ic_menu_star);
        menu.add(0, 2, 0, R.string.menu2).setIcon(R.drawable.ic_menu_more);
        menu.add(0, 3, 0, R.string.menu3).setIcon(R.drawable.ic_menu_about);
        menu.add(0, 4, 0, R.string.menu4).setIcon(R.drawable.ic_menu_quit);
       return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
         switch (item.getItemId()) {
         case 1:
        	 // Starting the store intent throws when no app can handle the store URI, for example
        	 // when no store is installed; the catch shows a short toast instead of crashing.
        	 try
        	 {
        	     Intent bycom = new Intent("android.intent.action.VIEW",
        	     Uri.parse("market://details?id=com.ixlaren.emailguide"));
        	     startActivity(bycom);
             }          
             catch (Exception e)
             {
    		        ToastHelper.showToast(this, getString(R.string.nomarket));  
    	     }
        	 break;
         case 2:
        	 try
        	 {
        		 Intent bysearch = new Intent("android.intent.action.VIEW",
            	 Uri.parse("market://search?q=pub:ExamplePublisher"));
            	 startActivity(bysearch);              
             }          
             catch (Exception e)
             {
    		        ToastHelper.showToast(this, getString(R.string.nomarket));  
    	     }
             break;
         case 3:
             // The about dialog's only button uses AboutDialogListener, whose click does nothing,
             // so tapping it just closes the dialog.
             AlertDialog.Builder ad = new AlertDialog.Builder(this);
             ad.setTitle(getString(R.string.menu3));
             ad.setMessage(getString(R.string.about));
             ad.setIcon(R.drawable.icon);
             ad.setNegativeButton(getString(R.string.confirm), new AboutDialogListener(this));
             ad.create().show();
             break;
         case 4:
             Dialog dialog = createExitDialog();
 			 dialog.show();
             break;
         }
         return super.onOptionsItemSelected(item);
   }
    
    /**
     * Cancels notification id 0 before the superclass teardown, so the status-bar entry does not
     * outlive this activity.
     */
    public void onDestroy(){
		 /*取消通知*/
		    NotificationManager mgr=(NotificationManager)MyEmail.this.getSystemService(Context.NOTIFICATION_SERVICE);
		    mgr.cancel(0);
		    super.onDestroy();
    }
}
