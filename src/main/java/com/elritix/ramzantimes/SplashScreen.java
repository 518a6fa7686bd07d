package com.elritix.ramzantimes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;

public class SplashScreen extends Activity {
	SplashHandler mHandler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE); //Remove title bar

		mHandler=new SplashHandler();
		setContentView(R.layout.splash);
		Message msg=new Message();
		msg.what=0;
		// After 2000 ms the handler opens MainActivity and finishes this screen, so back does not
		// return to it. onDestroy drops the message if it is still pending.
		mHandler.sendMessageDelayed(msg, 2000);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mHandler.removeCallbacksAndMessages(null);
	}
	
	
	private class SplashHandler extends Handler {
		  @Override
		  public void handleMessage(Message msg) {
		   super.handleMessage(msg);
		   Intent intent = new Intent();
		   intent.setClass(SplashScreen.this , MainActivity.class );
		   startActivity(intent);
		   SplashScreen.this.finish();
		  }
		 }

}
