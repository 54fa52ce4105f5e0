package com.valmeto.metadata.common.typesystem.storagesemantics;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.typesystem.StorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.impl.GregorianTimeStorageSemanticImpl;

/**
 * An extension of StorageSemantic for use in a DataType to represent representations of values in the Gregorian Calendar.
 *
 */
public interface GregorianTimeStorageSemantic extends StorageSemantic
{
	/** The IClass for this MOF Class */
	IClass ICLASS = 
		StoragesemanticsIPackage.I_INSTANCE.getGregorianTimeStorageSemanticIClass();
	
	/**
	 *  Indicates whether the GregorianTimestamp object can reference day information.
	 */
	boolean isDaySupported();
	/**
	 *  Indicates whether the GregorianTimestamp object can reference day information.
	 */
	void setDaySupported(boolean daySupported);
	
	/** Gets the value of the attribute defaultScale */
	int getDefaultScale();
	/** Sets the value of the attribute defaultScale. */
	void setDefaultScale(int defaultScale);
	
	/** 
	 *   Indicates that the "scale" value can be changed independent of the StorageSemantic.  In this case the scale can be used to 
	 * override the defaultScale.
	 */
	boolean isEditableScale();
	/** 
	 *   Indicates that the "scale" value can be changed independent of the StorageSemantic.  In this case the scale can be used to 
	 * override the defaultScale.
	 */
	void setEditableScale(boolean editableScale);
	
	/**
	 *  Indicates that the Gregorian Timestamp object can reference hour information.
	 */
	boolean isHourSupported();
	/**
	 *  Indicates that the Gregorian Timestamp object can reference hour information.
	 */
	void setHourSupported(boolean hourSupported);
	
	/** 
	 *   The maximum value that can be used as a scale.  The scale value in precision objects that are used to qualify a reference to
	 * the host DataType of this StorageSemantic must be lower than this value.
	 */
	int getMaxScale();
	/** 
	 *   The maximum value that can be used as a scale.  The scale value in precision objects that are used to qualify a reference to
	 * the host DataType of this StorageSemantic must be lower than this value.
	 */
	void setMaxScale(int maxScale);
	
	/**
	 *  Indicates that the Gregorian Timestamp object can reference minute information.
	 */
	boolean isMinuteSupported();
	/**
	 *  Indicates that the Gregorian Timestamp object can reference minute information.
	 */
	void setMinuteSupported(boolean minuteSupported);
	
	/**
	 *  Indicates that the Gregorian Timestamp object can reference month information.
	 */
	boolean isMonthSupported();
	/**
	 *  Indicates that the Gregorian Timestamp object can reference month information.
	 */
	void setMonthSupported(boolean monthSupported);
	
	/**
	 *  Indicates that the Gregorian Timestamp object can reference second information.
	 */
	boolean isSecondSupported();
	/**
	 *  Indicates that the Gregorian Timestamp object can reference second information.
	 */
	void setSecondSupported(boolean secondSupported);
	
	/**
	 *  Indicates that the Gregorian Timestamp object can reference time zone information.
	 */
	boolean isTimezoneSupported();
	/**
	 *  Indicates that the Gregorian Timestamp object can reference time zone information.
	 */
	void setTimezoneSupported(boolean timezoneSupported);
	
	/**
	 *  Indicates that the Gregorian Timestamp object can reference year information.
	 */
	boolean isYearSupported();
	/**
	 *  Indicates that the Gregorian Timestamp object can reference year information.
	 */
	void setYearSupported(boolean yearSupported);
	
	/** The IProperties of GregorianTimeStorageSemantic */	
	public static class Properties
	{
	
		// Primitive Properties
		/** The IProperty for attribute daySupported */
		public static IProperty DAY_SUPPORTED = null;
		/** The IProperty for attribute defaultScale */
		public static IProperty DEFAULT_SCALE = null;
		/** The IProperty for attribute editableScale */
		public static IProperty EDITABLE_SCALE = null;
		/** The IProperty for attribute hourSupported */
		public static IProperty HOUR_SUPPORTED = null;
		/** The IProperty for attribute maxScale */
		public static IProperty MAX_SCALE = null;
		/** The IProperty for attribute minuteSupported */
		public static IProperty MINUTE_SUPPORTED = null;
		/** The IProperty for attribute monthSupported */
		public static IProperty MONTH_SUPPORTED = null;
		/** The IProperty for attribute secondSupported */
		public static IProperty SECOND_SUPPORTED = null;
		/** The IProperty for attribute timezoneSupported */
		public static IProperty TIMEZONE_SUPPORTED = null;
		/** The IProperty for attribute yearSupported */
		public static IProperty YEAR_SUPPORTED = null;

		/** Initialize the IProperties */ 	
		static
		{
			// As with the other Properties classes, this block runs once, on the first read of one
			// of these fields, and not when GregorianTimeStorageSemantic.ICLASS is used.
			// EDITABLE_SCALE here is a separate field from
			// DecimalStorageSemantic.Properties.EDITABLE_SCALE. DEFAULT_SCALE and MAX_SCALE are
			// likewise separate from the ScientificDecimalStorageSemantic ones, because this class
			// extends nothing. If initIProperties() throws, the first read fails with
			// ExceptionInInitializerError, and every later read of any field here fails with
			// NoClassDefFoundError. Concurrent first reads block until initialization completes.
			GregorianTimeStorageSemanticImpl.initIProperties();
		}
	}
}
