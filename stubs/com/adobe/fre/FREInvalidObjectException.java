package com.adobe.fre;

/** Stand-in for the Adobe AIR runtime's FREInvalidObjectException. */
public class FREInvalidObjectException extends Exception {
}
