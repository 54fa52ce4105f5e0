/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore.internal;

import com.valmeto.imf.icore.IClass;

public interface IClassInternal {
	void setSuperClass(IClass superClass);
}
