/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore;

/** What the runtime keeps for each model object. */
public interface IObjectInfo {
	void setIdentityString(String identity);

	String getIdentityString();

	boolean isProxy();

	/** The identity given by IMFRuntime.assignUUID, or null. */
	IIdentity getIdentity();

	Object getContainer();
}
