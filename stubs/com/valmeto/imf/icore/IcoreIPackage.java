/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore;

import com.valmeto.imf.icore.impl.IcoreIPackageImpl;

/** The runtime's own package; it holds the class of all model objects. */
public interface IcoreIPackage extends IPackage {
	IcoreIPackage I_INSTANCE = IcoreIPackageImpl.init();
}
