package com.valmeto.metadata.common.genericannotation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.Element;
import com.valmeto.metadata.common.genericannotation.impl.NameValuePairImpl;
import com.valmeto.metadata.common.types.Value;

@SuppressWarnings({"all"}) 
public interface NameValuePair extends Element {
	
	// The class is resolved from the shared package instance when this interface is first
	// initialized.
	public static final IClass ICLASS=GenericannotationIPackage.I_INSTANCE.getNameValuePairIClass();
	// NAME and VALUE start null. NameValuePairImpl.initIProperties fills them in this class's
	// static initializer.
	public static class Properties {
		/** name */
		public static IProperty NAME = null;
		/** value */
		public static IProperty VALUE = null;
		static { NameValuePairImpl.initIProperties();}
	}

    /**
     * Returns the property name
     */
	public String getName();

    /**
     * Sets the property name
     * @param name 
     */
	public void setName(String name  );

    /**
     * Returns the property value
     */
	public Value getValue();

    /**
     * Sets the property value
     * @param value 
     */
	public void setValue(Value value  );


}
