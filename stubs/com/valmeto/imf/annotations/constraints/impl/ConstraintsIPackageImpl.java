/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.annotations.constraints.impl;

import com.valmeto.imf.annotations.constraints.ConstraintsIPackage;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;

/** The constraints package: Constraint and its kinds Length, Pattern and Persistence. */
public final class ConstraintsIPackageImpl extends IPackageImpl implements ConstraintsIPackage {
	private static final String QUALIFIED_NAME = "com.valmeto.imf.annotations.constraints";

	private IClass constraintIClass;
	private IClass lengthIClass;
	private IClass patternIClass;
	private IClass persistenceIClass;

	private ConstraintsIPackageImpl() {
		super(null);
	}

	public static ConstraintsIPackage init() {
		return (ConstraintsIPackage) initOnce(QUALIFIED_NAME, ConstraintsIPackageImpl::new);
	}

	@Override
	public IClass getConstraintIClass() {
		return constraintIClass;
	}

	@Override
	public IClass getLengthIClass() {
		return lengthIClass;
	}

	@Override
	public IClass getPatternIClass() {
		return patternIClass;
	}

	@Override
	public IClass getPersistenceIClass() {
		return persistenceIClass;
	}

	/** The constraint objects are made with new, so the package needs no factory. */
	@Override
	public IFactory getFactory() {
		return null;
	}

	@Override
	public String getGeneratedWithIMFVersion() {
		return null;
	}

	@Override
	public String getQualifiedName() {
		return QUALIFIED_NAME;
	}

	@Override
	public void createPackageContents() {
		constraintIClass = createIClass(0);
		lengthIClass = createIClass(1);
		patternIClass = createIClass(2);
		persistenceIClass = createIClass(3);
	}

	@Override
	public void initializePackageContents() {
		setName("constraints");
		for (IClass kind : new IClass[] { lengthIClass, patternIClass, persistenceIClass })
			((IClassInternal) kind).setSuperClass(constraintIClass);
		initIClass(constraintIClass, "Constraint", false, IS_ANNOTATION_CLASS, IS_NOT_REFERABLE, false, false, "A constraint on a metamodel element", false, false, false);
		initIClass(lengthIClass, "Length", false, IS_ANNOTATION_CLASS, IS_NOT_REFERABLE, false, false, "Bounds on the length of a value", false, false, false);
		initIClass(patternIClass, "Pattern", false, IS_ANNOTATION_CLASS, IS_NOT_REFERABLE, false, false, "A regular expression a value must match", false, false, false);
		initIClass(persistenceIClass, "Persistence", false, IS_ANNOTATION_CLASS, IS_NOT_REFERABLE, false, false, "The stored size of a value", false, false, false);
	}
}
