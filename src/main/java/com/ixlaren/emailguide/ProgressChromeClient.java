/*
 * Maps WebView progress, 0 to 100, onto the window's 0 to 10000 progress range, so 45 becomes
 * 4500, and resets the title once loading reaches 100.
 */
package com.ixlaren.emailguide;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
* 显示标题进度条
*/
final class ProgressChromeClient extends WebChromeClient { 
	
	private MainView activity;
	
    ProgressChromeClient(MainView activity){
      this.activity = activity;  
    } 
    
    @Override 
    public final void onProgressChanged(WebView view, int progress) { 
       activity.setProgress(progress*100);    //设置progressBar.
       if(progress==100)  
    	   activity.setTitle(R.string.title_name);     //加载完成后显示标题
    }  
}
