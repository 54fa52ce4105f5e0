package com.valmeto.metadata.common.annotation;

/**
 * Marks an annotated IMF model class to indicate: 1) It's an empty (no
 * properties) marker class used to classify a generic base class into a
 * specific role (such as the DataObject for a specific adapter). 2) There is no
 * C++ IMF class available so it must be converted to its superclass before
 * being serialised to the eDTM (these marker classes are generated off-site by
 * 3rd party developers using SDK tooling).
 * 
 * @generated
 */
public interface CppSerializeAsSuperClass {

}
