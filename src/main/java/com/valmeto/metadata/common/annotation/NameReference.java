package com.valmeto.metadata.common.annotation;

/**
 * @generated
 */
public interface NameReference {

	/**
	 * Returns the value of '<em><b>Receiving Property Name</b></em>' attribute.
	 * @exclude
	 * @return the value of '<em>Receiving Property Name</em>' attribute.
	 */
	String getReceivingPropertyName();

	/**
	 * Returns the value of '<em><b>Type</b></em>' attribute.
	 * @exclude
	 * @return the value of '<em>Type</em>' attribute.
	 */
	String getType();
}
