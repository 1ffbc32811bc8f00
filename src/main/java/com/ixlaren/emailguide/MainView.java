/*
 * Shows a single web page inside the app. The url extra set by MailItemClickListener is loaded
 * into a WebView with JavaScript and zoom enabled. Link clicks stay in the view through
 * LinkWebViewClient, load progress is drawn in the title bar through ProgressChromeClient, and the
 * back key steps through page history before leaving.
 */
package com.ixlaren.emailguide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class MainView extends Activity {
	
	private WebView webView;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The progress feature must be requested before setContentView, since window features
        // cannot be added once content is set.
        requestWindowFeature(Window.FEATURE_PROGRESS);          //在标题显示进度条
        setContentView(R.layout.main);
        
		Intent intent = getIntent();
		String url = intent.getStringExtra("url");
        
        /*ADS*/
		AdView adView = (AdView) findViewById(R.id.adView);
		adView.loadAd(new AdRequest());
		
		webView = (WebView)this.findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        WebSettings webSetting = webView.getSettings();    
        webSetting.setSavePassword(false);
        webSetting.setSupportZoom(true);    //设置是否支持网页的缩放
        webSetting.setBuiltInZoomControls(true);
        webSetting.setSupportZoom(true);
        webSetting.setDefaultZoom(WebSettings.ZoomDensity.FAR);    //设置WebView默认页面的放大、缩小倍率FAR 1.5f; MEDIUM 1.0f; CLOSE 0.75f;
		webView.setWebViewClient(new LinkWebViewClient(this)); 
		/*设置WebView的归执行类setWebChromeClient 设置可以在显示进度条*/
		webView.setWebChromeClient(new ProgressChromeClient(this));
		webView.loadUrl(url);
    }
    
	/*捕捉返回按键*/
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// When there is no page history, the key falls through to the default handling, which
		// finishes the activity.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack())
		{
			webView.goBack(); //按回调上个界面
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
