package com.valmeto.metadata.common.typesystem.typelibrary;

import com.valmeto.imf.icore.IClass;

/**
 * The common supertype of the Enumerated, Max, Min and PatternsBased qualifiers. It declares no
 * Properties class.
 */
public interface ValueQualifier {
	/**
	 * This interface is used for retrieving the properties and methods
	 * Instance of the {@link IClass} reference representing the ValueQualifier class
	 */
	public static final IClass ICLASS = TypelibraryIPackage.I_INSTANCE.getValueQualifierIClass();

	

	

	


	

	

	

	

	

	

	

}
