/*
 * Finds a property's parameter type by scanning its declared annotations for the first
 * ParameterReference and returning that annotation's type. It returns null when no annotation is a
 * ParameterReference.
 */
package com.valmeto.metadata.common.parameter.util.impl;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.parameter.ParameterReference;
import com.valmeto.metadata.common.parameter.util.ParameterUtils;

public class ParameterUtilsImpl implements ParameterUtils {
	
	@Override
	public String getParameterType(IProperty property) {
		for(Object obj : property.getDeclaredAnnotations()) {
			if (obj instanceof ParameterReference) {
				ParameterReference propertyRef = (ParameterReference) obj;
				return propertyRef.getType();
			}
		}
		
		return null;
	}
}
