package com.valmeto.metadata.common.typesystem.typelibrary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.PatternsBasedValueQualifierImpl;

import java.util.List;

/**
 * A qualifier holding a list of ValuePattern objects. hasPatterns reports whether that list has
 * entries. ValueQualifier has no Properties class to inherit.
 */
public interface PatternsBasedValueQualifier extends ValueQualifier {
	/**
	 * Instance of the {@link IClass} reference representing the {@link PatternsBasedValueQualifier} class
	 */
	public static final IClass ICLASS = TypelibraryIPackage.I_INSTANCE.getPatternsBasedValueQualifierIClass();
	/**
	 * Inner class that defines properties of the {@link PatternsBasedValueQualifier} class
	 */
	public static class Properties {
		/**
		 * {@link IProperty} for {@link PatternsBasedValueQualifier#getPatterns()} property
		 */
		public static IProperty PATTERNS = null;

		static {
			// Keep this below the PATTERNS declaration. Otherwise its '= null' initializer would
			// run afterwards and erase this call's assignment.
			PatternsBasedValueQualifierImpl.initIProperties();
		}
	}
	/**
	 * Gets the list of patterns
	 * @return patterns
	 */
	public List<ValuePattern> getPatterns();
	/**
	 * Checks the list of ValuePatterns. If item was previously added method returns true, otherwise false
	 * @return true/false - if item was previously added
	 */
	public boolean hasPatterns();

	

	


	

}
