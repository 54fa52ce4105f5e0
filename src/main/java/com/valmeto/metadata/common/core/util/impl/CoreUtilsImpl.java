package com.valmeto.metadata.common.core.util.impl;

import com.valmeto.metadata.common.core.CoreIFactory;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.core.util.CoreUtils;

import java.util.Collection;

public class CoreUtilsImpl implements CoreUtils {
	
	private CoreIFactory factory;
	
	public CoreUtilsImpl(CoreIFactory _factory) {
		this.factory = _factory;
	}
	
	/**
	 * Utility method to find distinct names by adding an increasing counter to the
	 * original string
	 * 
	 * @param namedElements the elements whose names must not be reused
	 * @param name the original name
	 * @return a name not used by any of the given elements
	 */
	@Override
	public String createDistinctName(Collection<? extends NamedElement> namedElements,
			String name) {
		int prefix = 0;
		boolean nameIsDistinct = false;
		String distinctName = name; 
		// An empty collection returns name as is. Each clash restarts the scan from the first
		// element, because the new candidate may match an element that was already checked. For
		// example, with names "a" and "a1", a call with "a" tries "a1" and then returns "a2".
		while (!nameIsDistinct) {
			nameIsDistinct = true;
			for (NamedElement namedElement : namedElements) {
				// The counter is appended after the original name. An element whose name is null
				// throws NullPointerException here.
				if (namedElement.getName().equals(distinctName)) {
					prefix++;
					distinctName = name + prefix;
					nameIsDistinct = false;
					break;
				}
			}
		}
		return distinctName;
	}
	
	private CoreIFactory getCoreFactory() {
		return factory;
	}
}
