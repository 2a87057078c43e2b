package com.renrilin.ElraVikUser;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.elravik.framework.java.ElraVikUser;

/**
 * Expects one string argument, a function name. Returns "1" when the user plugin has that function
 * and "0" when not, as isLoginedFunction does. Null means an exception was caught.
 */
public class isSupportFunction implements FREFunction{
	private static String TAG = "ELRAVIK";
	@Override
	public FREObject call(FREContext context, FREObject[] argsObj) {
		try {
			// Any public method of the plugin matches, inherited ones too, so toString answers
			// "1".
			String funcName = argsObj[0].getAsString();
			Log.d(TAG, "isSupportFunction : " + funcName);
	        // With no user plugin, every name answers "0".
	        if (ElraVikUser.getInstance().isSupportFunction(funcName))
	        {
	        	return FREObject.newObject("1"); 
	        } 
	        else
	        {
	        	return FREObject.newObject("0"); 
	        } 
		
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		return null;
	}

}
