package com.valmeto.metadata.common.genericannotation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.Annotation;
import com.valmeto.metadata.common.genericannotation.impl.GenericAnnotationImpl;

import java.util.List;

@SuppressWarnings({"all"}) 
public interface GenericAnnotation extends Annotation {
	
	// The class is looked up from the shared package instance when this interface is first
	// initialized.
	public static final IClass ICLASS=GenericannotationIPackage.I_INSTANCE.getGenericAnnotationIClass();
	// Both fields start null. GenericAnnotationImpl.initIProperties fills them when this class
	// initializes, so reading either one triggers that lookup.
	public static class Properties {
		/** source */
		public static IProperty SOURCE = null;
		/** nameValuePairs */
		public static IProperty NAME_VALUE_PAIRS = null;
		static { GenericAnnotationImpl.initIProperties();}
	}

    /**
     * Returns the property source
     */
	public String getSource();

    /**
     * Sets the property source
     * @param source 
     */
	public void setSource(String source  );

    /**
     * Returns the property nameValuePairs
     */
	public List<NameValuePair> getNameValuePairs();

    /**
     * Has the property nameValuePairs
     */
	public boolean hasNameValuePairs();


}
