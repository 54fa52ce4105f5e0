package com.valmeto.metadata.common.sourcespec.sourceable;

/** 
* Interface for sourceSpec wrapper classes.
 **/
public interface Sourceable 
{

	/**
	 * METHOD:   getSourceSpecType()
	 * <br>
	 * <br>
	 * Method to get the type of a derived sourceable.
	 * 
	 * @return String  return the derived type specName
	 */	
	public String getSourceSpecType();
}
