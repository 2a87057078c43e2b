/*
 * Wraps the Umeng PushAgent behind the InterfacePush calls. The constructor gets the agent, routes
 * incoming messages to MyPushIntentService and reports the app start; startPush and closePush then
 * enable or disable delivery. Alias and tag changes run on an AsyncTask background thread, are
 * skipped silently when the device is not registered, and their outcome is only logged. The last
 * instance constructed is kept in a static field for getAdapter, and the debug flag is also
 * static, so all instances share it.
 */
package com.elravik.framework;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.umeng.message.PushAgent;
import com.umeng.message.UmengRegistrar;

import java.util.ArrayList;

public class PushUmeng implements InterfacePush {
	protected static String TAG = "PushUmeng";
	/**
	 * Gates LogD only; LogE always logs.
	 */
	private static boolean isDebug = true;
	/**
	 * Null until the first constructor runs; each new instance replaces it.
	 */
	private static PushUmeng mPushUmeng = null;

	private Context mContext = null;
	private PushAgent mPushAgent = null;

    public PushUmeng(Context pContext) {
    	mContext = pContext;
    	mPushUmeng = this;
    	
    	mPushAgent = PushAgent.getInstance(pContext);
		mPushAgent.setPushIntentServiceClass(MyPushIntentService.class);
		mPushAgent.onAppStart();
    }
    
    protected static void LogE(String msg, Exception e) {
		Log.e(TAG, msg, e);
		e.printStackTrace();
	}
    
    protected static void LogD(String msg) {
		if (isDebug) {
			Log.d(TAG, msg);
		}
	}
    
    /**
     * Switches this wrapper's debug logging and the agent's own debug mode together.
     */
    public void setDebugMode(boolean isDebugMode) {
		isDebug = isDebugMode;
		LogD("setDebugMode invoked!");
		mPushAgent.setDebugMode(isDebugMode);
	}
 
    public String getSDKVersion() {
		LogD("getSDKVersion invoked!");
		return "v1.2.3";
	} 

	//获取插件版本号
	public String getPluginVersion() {
		return "2.0.0_1.2.3";
	}
	
    public void startPush() {
		LogD("startPush invoked!");
		mPushAgent.enable();
		
        // Read right after enabling. It may be null if registration has not finished, in which
        // case nothing is logged.
        String device_token = UmengRegistrar.getRegistrationId(mContext);
        
		if(device_token!=null){
			LogD(device_token);
		}
    }

    public void closePush() {
		LogD("closePush invoked!");
		mPushAgent.disable();
    }

    public void setAlias(String alias) { 
		LogD("setAlias invoked!"); 
    	final String curAlias = alias;
    	// Without registration the call does nothing, and the caller gets no sign that it was
    	// skipped.
    	if(mPushAgent.isRegistered()){
    		new AsyncTask<Void, Void, Boolean>() {
    			@Override
    			protected Boolean doInBackground(Void... params) {
    				try {
    					// Aliases are added under the type "plugin-x", and delAlias removes with
    					// the same type. Both the alias and the type must match for a removal to
    					// find it.
    					mPushAgent.addAlias(curAlias, "plugin-x");
    				} catch (Exception e) {
						e.printStackTrace();
						return false;
					}
    				return true;
    			}
    			
    			@Override
    			protected void onPostExecute(Boolean result) {
    				if (Boolean.TRUE.equals(result))
    					Log.i(TAG, "alias was set successfully.");
    			}
    		}.execute(null, null, null);
    	}
    }

    public void delAlias(String alias) {  
		LogD("delAlias invoked!");
		final String curAlias = alias;
		if(mPushAgent.isRegistered()){
			new AsyncTask<Void, Void, Boolean>() {
				//delete the alias from server
				@Override
				protected Boolean doInBackground(Void... params) {
					try {
						mPushAgent.removeAlias(curAlias, "plugin-x");
					} catch (Exception e) {
						e.printStackTrace();
						return false;
					}
					return true;
				}
			
				@Override
				protected void onPostExecute(Boolean result) {
					if (Boolean.TRUE.equals(result))
					Log.i(TAG, "alias was del successfully.");
				}
			}.execute(null, null, null);
		}
    }
    
    public void setTags(ArrayList<String> tags) {
    	LogD("setTag(ArrayList<String> tags) invoked!");
		final ArrayList<String> curTags = tags;
    	if(mPushAgent.isRegistered()){
    		new AsyncTask<Void, Void, Boolean>() {
    			@Override
    			protected Boolean doInBackground(Void... params) {
    				// A failing tag is skipped and the rest are still added; the result is false if
    				// any fails.
    				boolean added = true;
    				for(int i=0;i<curTags.size();i++){
    					try {
    						mPushAgent.getTagManager().add(curTags.get(i));
    					} catch (Exception e) {
    						e.printStackTrace();
    						added = false;
    					} 
    				}
	    			return added;
    			}
	
    			@Override
    			protected void onPostExecute(Boolean result) {
    				if (Boolean.TRUE.equals(result))
    					Log.i(TAG, "tags were added successfully.");
    			}
    		}.execute(null, null, null);
    	}
    }
    
    public void delTags(ArrayList<String> tags) { 
		LogD("delTags(ArrayList<String> tags) invoked!");
		final ArrayList<String> curTags = tags;
		if(mPushAgent.isRegistered()){
			new AsyncTask<Void, Void, Boolean>() {
				//delete the tags from server
				@Override
				protected Boolean doInBackground(Void... params) {
					// A failing tag is skipped and the rest are still deleted; the result is false
					// if any fails.
					boolean deleted = true;
					for(int i=0;i<curTags.size();i++){
						try {
								mPushAgent.getTagManager().delete(curTags.get(i));
						} catch (Exception e) {
							e.printStackTrace();
							deleted = false;
						} 
					}
					return deleted;
				}
			
				@Override
				protected void onPostExecute(Boolean result) {
					if (Boolean.TRUE.equals(result))
					Log.i(TAG, "tags was del successfully.");
				}
			}.execute(null, null, null);
		}
    }

	/**
	 * Returns null until a PushUmeng has been constructed.
	 */
	public static PushUmeng getAdapter(){
		return mPushUmeng;
	}
}
