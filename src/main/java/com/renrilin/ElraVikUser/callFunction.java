/*
 * Invokes a user-plugin function named by the first argument. Two names take extra arguments:
 * showToolBar takes an int, and submitLoginGameRole takes seven strings. Each is packed into an
 * ElraVikParam; any other name is called with no parameter. Every call runs only if
 * isSupportFunction accepts the name.
 */
package com.renrilin.ElraVikUser;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.elravik.framework.java.ElraVikParam;
import com.elravik.framework.java.ElraVikUser;

import java.util.HashMap;
import java.util.Map;

public class callFunction implements FREFunction{ 
	private static String TAG = "ELRAVIK";

	@Override
	public FREObject call(FREContext context, FREObject[] argsObj) {
	  try {
		  String funcName = argsObj[0].getAsString();
		  Log.d(TAG, "callFunction : " + funcName);   
		   
		  // Index 1 must hold an int position, for example 0, which becomes new ElraVikParam(0).
		  if (funcName.equals("showToolBar"))
		  {
			  int pos = argsObj[1].getAsInt();
			  // The parameter is built before the support check, so a bad argument type fails even
			  // when the function is unsupported.
			  ElraVikParam param = new ElraVikParam(pos);
	        if (ElraVikUser.getInstance().isSupportFunction(funcName))
	        {
	        	ElraVikUser.getInstance().callFunction(funcName, param); 
	        } 
		  }
		  else if (funcName.equals("submitLoginGameRole"))
		  {
			  // Indices 1 to 7 map to roleId, roleName, roleLevel, zoneId, zoneName, dataType and
			  // ext, in that order.
			  Map<String, String> roleInfo = new HashMap<String, String>();  
			  roleInfo.put("roleId", argsObj[1].getAsString());	
			  roleInfo.put("roleName", argsObj[2].getAsString());	
			  roleInfo.put("roleLevel", argsObj[3].getAsString());	
			  roleInfo.put("zoneId", argsObj[4].getAsString());	
			  roleInfo.put("zoneName", argsObj[5].getAsString());	
			  roleInfo.put("dataType", argsObj[6].getAsString());	
			  roleInfo.put("ext", argsObj[7].getAsString());  
			  
			  ElraVikParam param = new ElraVikParam(roleInfo);
		        if (ElraVikUser.getInstance().isSupportFunction(funcName))
		        {
		        	ElraVikUser.getInstance().callFunction("submitLoginGameRole", param);    
		        } 
		  }
		  else
		  {
	        // Any extra arguments after the name are ignored on this path.
	        if (ElraVikUser.getInstance().isSupportFunction(funcName))
	        {
	        	ElraVikUser.getInstance().callFunction(funcName);  
	        }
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
        // Returns null whether or not the call ran.
        return null;
    }
}
