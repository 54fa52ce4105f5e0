/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IcoreIPackage;

/** The runtime's own package; its one class, IObject, is the type of properties that hold any model object. */
public class IcoreIPackageImpl extends IPackageImpl implements IcoreIPackage {
	private static final String QUALIFIED_NAME = "com.valmeto.imf.icore";

	private IClass iObjectIClass;

	private IcoreIPackageImpl() {
		super(null);
	}

	public static IcoreIPackage init() {
		return (IcoreIPackage) initOnce(QUALIFIED_NAME, IcoreIPackageImpl::new);
	}

	public IClass getIObjectIClass() {
		return iObjectIClass;
	}

	/** IObject is abstract, so there is nothing for a factory to make. */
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
		iObjectIClass = createIClass(0);
	}

	@Override
	public void initializePackageContents() {
		setName("icore");
		initIClass(iObjectIClass, "IObject", true, IS_ANY_CLASS_KIND, IS_ANY_REFERENCE_SCOPE, false, false, "Any model object", false, false, false);
	}
}
