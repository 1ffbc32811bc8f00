/*
 * Opens a web mail site when a tile in the launcher grid is tapped. The tile position picks one
 * fixed address, which is passed as the url extra to MainView, whose onCreate loads it. Positions
 * 0 to 14 follow the order in which MyEmail adds its fifteen tiles, so adding, removing or
 * reordering a tile there needs the same change here.
 */
package com.ixlaren.emailguide;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class MailItemClickListener implements AdapterView.OnItemClickListener {
	private MyEmail owner;

	MailItemClickListener(MyEmail owner) {
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView parent, View v, int position,
			long id) {

		// One intent is built up front, and only the matching branch adds the url extra and starts
		// it; for an unmatched position the intent is simply dropped.
		Intent intent = new Intent(owner, MainView.class);
        // Position is the zero-based adapter index: tapping the first tile gives position 0 and
        // the first address, and the tenth tile gives position 9.
        if(position==0)
        {
        	// The extra key url must match the key MainView reads with getStringExtra.
        	intent.putExtra("url", "http://mail.google.com");
        	owner.startActivity(intent);
        }
        else 
        	if(position==1)
        	{
        		// Each branch repeats the same two steps with a different address; the string is
        		// handed to MainView as written, with no checking here.
        		intent.putExtra("url", "http://mail.yahoo.com");
        		owner.startActivity(intent);
        	}
        	else 
        		if(position==2)
        		{
        			intent.putExtra("url", "http://mail.qq.com");
        			owner.startActivity(intent);
        		}
        		else 
            		if(position==3)
            		{
            			intent.putExtra("url", "http://mail.163.com");
            			owner.startActivity(intent);
            		}
        		    else 
        		    	if(position==4)
        		    	{
        		    		intent.putExtra("url", "http://www.126.com");
        		    		owner.startActivity(intent);
        		    	}
        		    	else 
        		    		if(position==5)
        		    		{
        		    			intent.putExtra("url", "http://mail.sohu.com");
        		    			owner.startActivity(intent);
        		    		}
        		    		else 
        		            	if(position==6)
        		            	{
        		            		intent.putExtra("url", "http://mail.10086.cn");
        		            		owner.startActivity(intent);
        		            	}
        		            	else 
        		            		if(position==7)
        		            		{
        		            			intent.putExtra("url", "http://mail.sina.com.cn");
        		            			owner.startActivity(intent);
        		            		}
        		            		else 
        		            			if(position==8)
        		            			{
        		            				intent.putExtra("url", "http://webmail6.189.cn");
        		            				owner.startActivity(intent);
        		            			}
        		            			else 
        		            				if(position==9)
        		            				{
        		            					intent.putExtra("url", "http://www.yeah.net/");
        		            					owner.startActivity(intent);
        		            				}
        		            				else 
        		            		    		if(position==10)
        		            		    		{
        		            		    			intent.putExtra("url", "http://mail.tom.com/");
        		            		    			owner.startActivity(intent);
        		            		    		}
        		            		    		else 
        		            		            	if(position==11)
        		            		            	{
        		            		            		intent.putExtra("url", "http://hotmail.com/");
        		            		            		owner.startActivity(intent);
        		            		            	}
        		            		            	else 
        		            		            		if(position==12)
        		            		            		{
        		            		            			intent.putExtra("url", "http://www.263.net/");
        		            		            			owner.startActivity(intent);
        		            		            		}
        		            		            		else 
        		            		            			if(position==13)
        		            		            			{
        		            		            				intent.putExtra("url", "http://www.188.com/");
        		            		            				owner.startActivity(intent);
        		            		            			}
        		            		            			else 
        		            		            				if(position==14)
        		            		            				{
        		            		            					// Position 14 is the last of the fifteen tiles; any
        		            		            					// larger position falls to the final else, which
        		            		            					// only prints to standard output and opens nothing.
        		            		            					intent.putExtra("url", "http://www.eyou.com/");
        		            		            					owner.startActivity(intent);
        		            		            				}
        		            		            				else System.out.print("Error!\n");														
	
	}
}
