package com.valmeto.metadata.common.annotation;

/**
 * User defined annotation to indicate all the reserved keywords
 * 
 * @generated
 */
public interface ReservedKeywords {

	/**
	 * Returns the value of '<em><b>Keywords</b></em>' attribute.
	 * @exclude
	 * @return the value of '<em>Keywords</em>' attribute.
	 */
	String getKeywords();
}
