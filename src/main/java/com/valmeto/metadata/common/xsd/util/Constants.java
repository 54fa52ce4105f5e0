package com.valmeto.metadata.common.xsd.util;

/**
 * Prefix and namespace constants used for schema handling.
 */
public interface Constants {

	/**
	 * Infa Prefix used for infa specific attributes.
	 */
	public static final String INFA_PREFIX = "INFA"; //$NON-NLS-1$
	
	/**
	 * Infa namespace of infa specific attributes.
	 */
	public static final String INFA_NAMESAPCE = "valmeto.com/xpath";  //$NON-NLS-1$
	
	/**
	 * dt prefix constant.
	 */
	public static final String DT_PREFIX = "dt";      //$NON-NLS-1$
	
	/**
	 * dt namespace constant.
	 */
	public static final String DT_NAMESPACE = "dt";   //$NON-NLS-1$
	
}
