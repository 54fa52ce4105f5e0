/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore;

import java.util.List;

/** A metamodel package, with the flag values that initIClass and initIProperty take. */
public interface IPackage extends IModelElement {
	int IS_NO = 0;
	int IS_YES = 1;

	int IS_FIRST_CLASS = 1;
	int IS_SECOND_CLASS = 2;
	int IS_VALUE_CLASS = 3;
	int IS_ANNOTATION_CLASS = 4;
	int IS_ANY_CLASS_KIND = 5;

	int IS_EXTERNAL = 1;
	int IS_INTERNAL = 2;
	int IS_NOT_REFERABLE = 3;
	int IS_ANY_REFERENCE_SCOPE = 4;

	int IS_FINALREDEFINE = 1;
	int IS_REDEFINABLE = 2;
	int IS_ABSTRACTREDEFINE = 3;

	List<? extends IType> getTypes();

	IFactory getFactory();

	String getGeneratedWithIMFVersion();

	void createPackageContents();

	void initializePackageContents();
}
