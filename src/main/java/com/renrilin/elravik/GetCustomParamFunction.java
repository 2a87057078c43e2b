/*
 * Native function that returns the ElraVik custom parameter to the caller as a new string object.
 * If creating the object fails with a wrong-thread exception, the stack trace is printed and null
 * is returned instead.
 */
package com.renrilin.elravik;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.elravik.framework.java.ElraVik;

public class GetCustomParamFunction implements FREFunction{

    private static String 	TAG = "ELRAVIK";
    @Override
    public FREObject call(FREContext context, FREObject[] args) 
    {
        Log.d(TAG, "getCustomParamFunction  ");
        
        FREObject returnObject = null;
        try 
        {

            returnObject = FREObject.newObject(ElraVik.getInstance().getCustomParam());
        } catch (FREWrongThreadException e) 
        {
            e.printStackTrace();
        }

        return returnObject;
    }
}
