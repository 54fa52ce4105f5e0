package com.valmeto.metadata.common.typesystem.typelibrary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.EnumeratedValueQualifierValueImpl;

/**
 * A single entry of an EnumeratedValueQualifier list, pairing a value string with its description.
 * It has no supertype, so Properties starts without inherited fields.
 */
public interface EnumeratedValueQualifierValue {
	/**
	 * Instance of the {@link IClass} reference representing the {@link EnumeratedValueQualifierValue} class
	 */
	public static final IClass ICLASS = TypelibraryIPackage.I_INSTANCE.getEnumeratedValueQualifierValueIClass();
	/**
	 * Inner class that defines properties of the {@link EnumeratedValueQualifierValue} class
	 */
	public static class Properties {
		/**
		 * {@link IProperty} for {@link EnumeratedValueQualifierValue#getDescription()} property
		 */
		public static IProperty DESCRIPTION = null;
		/**
		 * {@link IProperty} for {@link EnumeratedValueQualifierValue#getValue()} property
		 */
		public static IProperty VALUE = null;

		static {
			// Must follow the DESCRIPTION and VALUE declarations. Static initializers run top to
			// bottom, so an earlier block would have its assignments reset to null.
			EnumeratedValueQualifierValueImpl.initIProperties();
		}
	}
	/**
	 * Defines the value description
	 * @return the description
	 */
	public String getDescription();
	/**
	 * Defines the value description
	 * @param description
	 */
	public void setDescription(String description);
	/**
	 * Defines the value of this qualifier
	 * @return the value
	 */
	public String getValue();
	/**
	 * Defines the value of this qualifier
	 * @param value
	 */
	public void setValue(String value);

	

	

	

}
