/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore;

import com.valmeto.imf.icore.impl.IPackageImpl.IDatatypeImpl;

/** The primitive datatypes that properties use. */
public interface ICoreDatatypes {
	IDatatype I_STRING = new IDatatypeImpl(null, 0, "string");
	IDatatype I_BOOLEAN = new IDatatypeImpl(null, 1, "boolean");
	IDatatype I_INTEGER = new IDatatypeImpl(null, 2, "integer");
	IDatatype I_LONG = new IDatatypeImpl(null, 3, "long");
	IDatatype I_DOUBLE = new IDatatypeImpl(null, 4, "double");
	IDatatype I_DATE = new IDatatypeImpl(null, 5, "date");
}
