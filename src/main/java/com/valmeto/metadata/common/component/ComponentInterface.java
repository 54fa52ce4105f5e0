package com.valmeto.metadata.common.component;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.component.impl.ComponentInterfaceImpl;
import com.valmeto.metadata.common.core.NamedElement;

public interface ComponentInterface extends NamedElement
{
	/**
	 * Taken from the package singleton, which initializes ComponentIPackage on first use.
	 */
	IClass ICLASS = ComponentIPackage.I_INSTANCE.getComponentInterfaceIClass();

	/**
	 * Gets a value for the property Component.
	 */
	Component getComponent();

	/**
	 * Sets the property Component.
	 */
	void setComponent(Component newValue);

	/**
	 * Gets a value for the property Version.
	 */
	String getVersion();

	/**
	 * Sets the property Version.
	 */
	void setVersion(String newValue);

	class Properties extends NamedElement.Properties
	{
		public static IProperty COMPONENT = null;
		public static IProperty VERSION = null;

		/**
		 * COMPONENT and VERSION are null until this block runs on the first access to Properties.
		 */
		static
		{
			ComponentInterfaceImpl.initIProperties();
		}
	}

} // end of class ComponentInterface
