/*
 * Declares name-uniquing and a shared instance backed by CoreUtilsImpl.
 */
package com.valmeto.metadata.common.core.util;

import com.valmeto.metadata.common.core.CoreIFactory;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.core.util.impl.CoreUtilsImpl;

import java.util.Collection;

public interface CoreUtils {

	CoreUtils INSTANCE = new CoreUtilsImpl(CoreIFactory.I_INSTANCE);
	
	/**
	 * With Table and Table1 already taken, the implementation returns Table2.
	 */
	String createDistinctName(Collection<? extends NamedElement> namedElements, String name);
}
