package com.valmeto.metadata.common.core;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;

import java.util.List;

/**
 * NamedElement {
 *
 * The NamedElement base class defines name and annotations for all subclasses.
 * 
 * }
 */
public interface NamedElement extends Element
{

	public static IClass ICLASS = CoreIPackage.I_INSTANCE.getNamedElementIClass();

	/**
	 * This property applies to all <code>NamedElement</code> instances.
	 *
	 * @factories None.
	 * @aggregation	Simple
	 * @modelguid	{E1E0C325-05C4-4FC9-91BF-8C6ACA4ADBBB}
	 */
	public void setName(String value);
	public String getName();

	/**
	 * This property applies to all <code>NamedElement</code> instances.
	 *
	 * @factories None.
	 * @aggregation	Composite
	 * @modelguid	{2BDB92A8-0313-4485-8A43-6CE781C553F9}
	 */
	public List<Annotation> getAnnotations();

	public boolean hasAnnotations();
    
	/**
	 * The fields start as null and are filled by NamedElementImpl.initIProperties when this class
	 * is first initialized. They are not final because that method assigns them.
	 */
	class Properties {

		public static IProperty NAME = null;
		public static IProperty ANNOTATIONS = null;

		static {
			// Runs on first access to any field here, so NAME and ANNOTATIONS are never seen as
			// null from outside.
			NamedElementImpl.initIProperties();
		}
	}

}
