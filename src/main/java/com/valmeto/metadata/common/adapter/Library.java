package com.valmeto.metadata.common.adapter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.adapter.impl.LibraryImpl;
import com.valmeto.metadata.common.component.ComponentInterface;

import java.util.List;

/**
 * <!-- begin-model-doc -->
 * Represents an external "library" which is used by the Internal Framework (IF) to process the data during
 * data processing jobs. A Library is instantiated by the Data Exchange (DX)-server on behalf of the IF when needed
 * for execution, whereas the construction and configuration (of its user-defined DataAdapters) is done by the  Data
 * Exchange (DX)-client.  At runtime, the IF can call the Library's implementation of the interfaces implemented by its
 * DataAdapters to process the data. The actual implementation and execution of the Library instance is done outside the
 * Java Virtual Machine (JVM) of IF.
 * <!-- end-model-doc -->
 */
public interface Library {
	/**
	 * The model definition of Library.
	 *
	 * <!-- begin-model-doc -->
	 * Represents an external "library" which is used by the Internal Framework (IF) to process the data during
	 * data processing jobs. A Library is instantiated by the Data Exchange (DX)-server on behalf of the IF when needed
	 * for execution, whereas the construction and configuration (of its user-defined DataAdapters) is done by the  Data
	 * Exchange (DX)-client.  At runtime, the IF can call the Library's implementation of the interfaces implemented by its
	 * DataAdapters to process the data. The actual implementation and execution of the Library instance is done outside the
	 * Java Virtual Machine (JVM) of IF.
	 * <!-- end-model-doc -->
	 */
	IClass ICLASS = AdapterIPackage.I_INSTANCE.getLibraryIClass();

	String getClassName();										void setClassName(String className);
	


	/**
	 * List-valued members like this have a has* check and no setter.
	 */
	List<ComponentInterface> getImplementedCapabilities();
	boolean hasImplementedCapabilities();


	String getModuleName();										void setModuleName(String moduleName);
	


	/**
	 * The factory turns this value to and from text by literal name, such as "LINUX_", never by
	 * ordinal value.
	 */
	OSSupportKind getOperatingSystem();						void setOperatingSystem(OSSupportKind operatingSystem);
	


	/**
	 * Container class for the properties of Library
	 */
	class Properties {
		/**
		 * These start as null, and the static block below calls LibraryImpl.initIProperties() on
		 * first initialization of this class. The block must stay after these fields, since static
		 * initializers run in text order. Unlike DataAdapter.Properties, this class extends no
		 * parent Properties.
		 */
		public static IProperty CLASS_NAME = null;
		public static IProperty IMPLEMENTED_CAPABILITIES = null;
		public static IProperty MODULE_NAME = null;
		public static IProperty OPERATING_SYSTEM = null;
		static {
			//Force initialize of Properties
			LibraryImpl.initIProperties();
		}
	}
}
