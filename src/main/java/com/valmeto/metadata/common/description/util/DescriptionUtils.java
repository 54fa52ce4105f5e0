package com.valmeto.metadata.common.description.util;

import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.core.util.CoreUtils;
import com.valmeto.metadata.common.description.DescriptionIFactory;
import com.valmeto.metadata.common.description.util.impl.DescriptionUtilsImpl;

/**
 * 
 * Centralises the logic to manage {@link Description} and {@link BusinessName} in model.
 *
 */
public interface DescriptionUtils {

	/**
	 * Shared instance built with the description package's factory. As an interface field it is
	 * implicitly static and final, and it is created when this interface is first initialized.
	 */
	static final DescriptionUtils INSTANCE = new DescriptionUtilsImpl(DescriptionIFactory.I_INSTANCE,
			CoreUtils.INSTANCE);

	/**
	 * This will add {@link Description} with given comments on {@link NamedElement}.
	 * 
	 * @param element
	 * @param comments
	 */
	void setDescription(NamedElement element, String comments);

	/**
	 * This will return {@link String} value contained in the Description annotation of the given {@link NamedElement}
	 * element.
	 * 
	 * @param element
	 * @return the description body, or null if there is none
	 */
	String getDescription(NamedElement element);

	/**
	 * This will set a Business Name with given comments on {@link NamedElement} element.
	 * 
	 * @param element
	 * @param comments
	 */
	void setBusinessName(NamedElement element, String comments);

	/**
	 * This will return the business name, if one exists, on {@link NamedElement} element.
	 * 
	 * @param element
	 */
	String getBusinessName(NamedElement element);
}
