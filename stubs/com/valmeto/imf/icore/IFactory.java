/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore;

/** Creates the instances of one package's classes and converts its datatypes. */
public interface IFactory {
	<T> T create(IClass iClass);

	<T> T createProxy(IClass iClass, IIdentity identity);

	Object datatypeFromString(IDatatype datatype, String value);

	String datatypeToString(IDatatype datatype, Object value);

	IPackage getPackage();
}
