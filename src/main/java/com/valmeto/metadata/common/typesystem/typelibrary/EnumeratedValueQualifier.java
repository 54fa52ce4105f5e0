package com.valmeto.metadata.common.typesystem.typelibrary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.EnumeratedValueQualifierImpl;

import java.util.List;

/**
 * One of the qualifiers a SimpleType can hold in getValueQualifier. ValueQualifier declares no
 * Properties class, so this Properties extends nothing and holds only its own field.
 */
public interface EnumeratedValueQualifier extends ValueQualifier {
	/**
	 * Instance of the {@link IClass} reference representing the {@link EnumeratedValueQualifier} class
	 */
	public static final IClass ICLASS = TypelibraryIPackage.I_INSTANCE.getEnumeratedValueQualifierIClass();
	/**
	 * Inner class that defines properties of the {@link EnumeratedValueQualifier} class
	 */
	public static class Properties {
		/**
		 * {@link IProperty} for {@link EnumeratedValueQualifier#getEnumeratedValues()} property
		 */
		public static IProperty ENUMERATED_VALUES = null;

		static {
			// Keep this after the ENUMERATED_VALUES declaration. If moved above it, the later '=
			// null' initializer would erase what this call assigns.
			EnumeratedValueQualifierImpl.initIProperties();
		}
	}
	/**
	 * 
	 * @return the content of enumerated values
	 */
	public List<EnumeratedValueQualifierValue> getEnumeratedValues();
	/**
	 * Checks the enumerated value list. If item was previously added method returns true, otherwise false
	 * @return true false - if item was previously added or not
	 */
	public boolean hasEnumeratedValues();

	

	


	

}
