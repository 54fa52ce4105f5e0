/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore.internal;

import com.valmeto.imf.icore.IEnumerationLiteral;

public interface IEnumerationInternal {
	void setDefaultLiteral(IEnumerationLiteral literal);
}
