/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.annotations.constraints;

import com.valmeto.imf.annotations.constraints.impl.ConstraintsIPackageImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;

/** The classes of the constraint annotations that metamodel properties and classes carry. */
public interface ConstraintsIPackage extends IPackage {
	ConstraintsIPackage I_INSTANCE = ConstraintsIPackageImpl.init();

	IClass getConstraintIClass();

	IClass getLengthIClass();

	IClass getPatternIClass();

	IClass getPersistenceIClass();
}
