package com.adobe.fre;

/** Stand-in for the Adobe AIR runtime: the class that AIR loads for an extension. */
public interface FREExtension {
	void initialize();

	FREContext createContext(String extId);

	void dispose();
}
