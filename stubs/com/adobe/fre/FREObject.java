package com.adobe.fre;

/** Stand-in for the Adobe AIR runtime: a value passed between ActionScript and Java. */
public class FREObject {
	private final Object mValue;

	private FREObject(Object value) {
		mValue = value;
	}

	/**
	 * Unlike the AIR runtime, which throws FREWrongThreadException when called off the calling
	 * thread, this stub builds the value on any thread.
	 */
	public static FREObject newObject(String value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	public static FREObject newObject(int value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	public static FREObject newObject(boolean value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	public String getAsString() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
		return (String) as(String.class);
	}

	public int getAsInt() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
		return (Integer) as(Integer.class);
	}

	public boolean getAsBool() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
		return (Boolean) as(Boolean.class);
	}

	private Object as(Class<?> type) throws FRETypeMismatchException {
		if (!type.isInstance(mValue)) {
			throw new FRETypeMismatchException();
		}
		return mValue;
	}

	@Override
	public String toString() {
		return String.valueOf(mValue);
	}
}
