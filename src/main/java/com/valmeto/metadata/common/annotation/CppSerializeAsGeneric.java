package com.valmeto.metadata.common.annotation;

/**
 * Marks an annotated IMF model class to indicate: 1) It's a model extension
 * that was generated using the XML-based utility that allows 3rd parties to
 * generate custom IMF model extensions 2) There are no C++ IMF classes
 * available so it requires translation into a generic, self-describing format
 * before being serialised to the eDTM
 * 
 * @generated
 */
public interface CppSerializeAsGeneric {

	/**
	 * Returns the value of '<em><b>Container Property</b></em>' attribute. The
	 * default value is <code>""</code>.
	 * @exclude
	 * @return the value of '<em>Container Property</em>' attribute.
	 */
	String getContainerProperty();
	
	/**
	 * Returns the value of '<em><b>Extension Point</b></em>' attribute. The
	 * default value is <code>""</code>.
	 * @exclude
	 * @return the value of '<em>Extension Point</em>' attribute.
	 */
	String getExtensionPoint();

	/**
	 * Returns the value of '<em><b>Serialized Extension Class</b></em>'
	 * attribute. The default value is <code>""</code>.
	 * @exclude
	 * @return the value of '<em>Serialized Extension Class</em>' attribute.
	 */
	String getSerializedExtensionClass();

	
}
