package com.valmeto.metadata.common.annotation;

/**
 * User defined annotation to indicate all the invalid characters
 * 
 * @generated
 */
public interface InvalidCharacters {

	/**
	 * Returns the value of '<em><b>Characters</b></em>' attribute.
	 * @exclude
	 * @return the value of '<em>Characters</em>' attribute.
	 */
	String getCharacters();
}
