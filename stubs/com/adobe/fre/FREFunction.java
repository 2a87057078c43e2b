package com.adobe.fre;

/** Stand-in for the Adobe AIR runtime: a function that ActionScript calls by its name. */
public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}
