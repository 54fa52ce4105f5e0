/*
 * Declares a lookup of a property's parameter type and exposes one shared implementation as
 * INSTANCE.
 */
package com.valmeto.metadata.common.parameter.util;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.parameter.util.impl.ParameterUtilsImpl;

public interface ParameterUtils {
	public static final ParameterUtils INSTANCE = new ParameterUtilsImpl();
	
	public String getParameterType(IProperty property);
}
