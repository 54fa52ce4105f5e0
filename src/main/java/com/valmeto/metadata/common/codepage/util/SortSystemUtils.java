package com.valmeto.metadata.common.codepage.util;

import com.valmeto.metadata.common.codepage.CodepageIFactory;
import com.valmeto.metadata.common.codepage.Sort;
import com.valmeto.metadata.common.codepage.SortSystem;
import com.valmeto.metadata.common.codepage.util.impl.SortSystemUtilsImpl;
import com.valmeto.metadata.common.description.util.DescriptionUtils;

/**
 * Utilities for creating and managing data for the code page sorts
 */
public interface SortSystemUtils {
	/**
	 * Shared implementation built on the factory and description singletons. addSort goes through
	 * the repository, so a repeated sortId renames the existing Sort and calls add on the system's
	 * sort collection again.
	 */
	static SortSystemUtils INSTANCE = new SortSystemUtilsImpl(CodepageIFactory.I_INSTANCE, DescriptionUtils.INSTANCE);

	/**
	 * Creates a new SortSystem object.
	 * 
	 * @param seedClassName
	 *            seed class name (used to create seed id)
	 * @param name
	 *            repository name
	 * @param description
	 *            repository description
	 * @return new SortSystem
	 */
	public SortSystem createSortSystem(String seedClassName, String name, String description);

	/**
	 * Creates a new Sort object. A Sort object holds the following static information of the sort that can be used for
	 * a code page. For each code page, there are one or more sort orders that can be applied.
	 * 
	 * @param sortSystem
	 *            sort-system in which object is created
	 * @param sortRepository
	 *            sort repository of IDs
	 * @param sortId
	 *            the ID for sort
	 * @param name
	 *            the name for sort
	 * @param localeName
	 *            the name of sort to display to the end user
	 * @return new Sort
	 */
	public Sort addSort(SortSystem sortSystem, SortRepository sortRepository, int sortId, String name, String localeName);
}
