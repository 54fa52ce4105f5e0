package com.valmeto.metadata.common.adapter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.adapter.impl.DataAdapterImpl;
import com.valmeto.metadata.common.component.ComponentInterface;
import com.valmeto.metadata.common.core.NamedElement;

import java.util.List;

/**
 * <!-- begin-model-doc -->
 * Represents a Data Adapter, which is used by the Internal Framework (IF) to process the data during
 * data processing jobs. The DataAdapter MUST implement a Component interface, and possibly also implement other
 * Capability interfaces supported by the IF, such that IF can treat a DataAdapter as a component implementing these
 * interfaces. E.g. SingleFlow, DoubleFlow, Lookup, Sorter, Joiner, LoadTarget, etc.
 * <!-- end-model-doc -->
 */
public interface DataAdapter extends NamedElement {
	/**
	 * The model definition of DataAdapter.
	 *
	 * <!-- begin-model-doc -->
	 * Represents a Data Adapter, which is used by the Internal Framework (IF) to process the data during
	 * data processing jobs. The DataAdapter MUST implement a Component interface, and possibly also implement other
	 * Capability interfaces supported by the IF, such that IF can treat a DataAdapter as a component implementing these
	 * interfaces. E.g. SingleFlow, DoubleFlow, Lookup, Sorter, Joiner, LoadTarget, etc.
	 * <!-- end-model-doc -->
	 */
	IClass ICLASS = AdapterIPackage.I_INSTANCE.getDataAdapterIClass();

	/**
	 * List-valued members such as this one come with a has* check and have no setter.
	 */
	List<String> getDsoType();
	boolean hasDsoType();


	List<ComponentInterface> getImplementedCapabilities();
	boolean hasImplementedCapabilities();


	/**
	 * Single-valued members have a getter and a matching setter.
	 */
	boolean isResetImplemented();												void setResetImplemented(boolean resetImplemented);
	


	String getRuntimeConfigClass();												void setRuntimeConfigClass(String runtimeConfigClass);
	


	String getVersion();														void setVersion(String version);
	


	List<Library> getImplementedBy();
	boolean hasImplementedBy();


	/**
	 * Container class for the properties of DataAdapter
	 */
	class Properties extends NamedElement.Properties{
		/**
		 * These start as null, and the static block below calls DataAdapterImpl.initIProperties()
		 * when this class is first initialized. Static initializers run in text order, so the
		 * block must stay after these fields or the null assignments would overwrite whatever it
		 * sets.
		 */
		public static IProperty DSO_TYPE = null;
		public static IProperty IMPLEMENTED_CAPABILITIES = null;
		public static IProperty RESET_IMPLEMENTED = null;
		public static IProperty RUNTIME_CONFIG_CLASS = null;
		public static IProperty VERSION = null;
		public static IProperty IMPLEMENTED_BY = null;
		static {
			//Force initialize of Properties
			DataAdapterImpl.initIProperties();
		}
	}
}
