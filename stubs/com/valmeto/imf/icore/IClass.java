/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore;

import java.util.List;

/** A metamodel class. */
public interface IClass extends IType {
	/** The properties, inherited ones first when includeInherited is set; a property's id is its position here. */
	List<IProperty> getAllProperties(boolean includeInherited);

	boolean containsIProperty(IProperty property);

	/** A new instance, made by the factory of the class's package. */
	<T> T create();

	boolean isIdentifiableClass();

	boolean isAbstract();

	boolean isPrimitive();

	boolean isAnnotationClass();

	/** True for this class and each class that it inherits from. */
	boolean isTypeOf(IClass other);

	IProperty getProperty(String name);
}
