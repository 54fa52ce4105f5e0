package com.valmeto.metadata.common.component;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.component.impl.ComponentImpl;
import com.valmeto.metadata.common.core.NamedElement;

import java.util.List;

/**
 * A Metadata Component is an assembly of ComponentInterfaces.
 */
public interface Component extends NamedElement
{
	/**
	 * Resolved from the package singleton when this interface is initialized.
	 */
	IClass ICLASS = ComponentIPackage.I_INSTANCE.getComponentIClass();

	/**
	 * Gets a value for the property Interfaces.
	 */
	List<ComponentInterface> getInterfaces();

	/**
	 * Returns true if this Component has at least one Interface in it.
	 */
	boolean hasInterfaces();

	class Properties extends NamedElement.Properties
	{
		public static IProperty INTERFACES = null;

		/**
		 * The first access to any constant in Properties runs this block, which fills INTERFACES.
		 * Until then it stays null.
		 */
		static
		{
			ComponentImpl.initIProperties();
		}
	}

} // end of class Component
