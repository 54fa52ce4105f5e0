/*
 * Creates sort containers and fills them with sorts. createSortSystem builds a system from the
 * factory and sets its identity to seedClassName + ".sortsystem". addSort takes the sort for an id
 * from a SortRepository, which builds the sort's identity from its system's identity plus "/" and
 * the id. For a repository built on that system, seed class X and id 3 give X.sortsystem/3, so the
 * system must be created first.
 */
package com.valmeto.metadata.common.codepage.util.impl;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.metadata.common.codepage.CodepageIFactory;
import com.valmeto.metadata.common.codepage.Sort;
import com.valmeto.metadata.common.codepage.SortSystem;
import com.valmeto.metadata.common.codepage.util.SortRepository;
import com.valmeto.metadata.common.codepage.util.SortSystemUtils;
import com.valmeto.metadata.common.description.util.DescriptionUtils;

/**
 * Internal implementation. Do not use
 */
public final class SortSystemUtilsImpl implements SortSystemUtils {
	private CodepageIFactory codePageFactory;
	private DescriptionUtils descriptionUtils;

	/**
	 * constructor
	 * 
	 * @param codePageFactory
	 *            factory
	 * @param descriptionUtils
	 *            utility
	 */
	public SortSystemUtilsImpl(CodepageIFactory codePageFactory, DescriptionUtils descriptionUtils) {
		super();
		this.codePageFactory = codePageFactory;
		this.descriptionUtils = descriptionUtils;
	}

	@Override
	public Sort addSort(SortSystem sortSystem, SortRepository sortRepository, int sortId, String name, String localeName) {
		// A repeated id returns the same Sort, so its name and locale name are overwritten and it
		// is added to the system's list again.
		Sort retVal = sortRepository.getSort(sortId);
		retVal.setName(name);
		retVal.setLocaleName(localeName);
		sortSystem.getSorts().add(retVal);
		return retVal;
	}

	@Override
	public SortSystem createSortSystem(String seedClassName, String name, String description) {
		SortSystem sortSystem = this.codePageFactory.createSortSystem();
		sortSystem.setName(name);
		this.descriptionUtils.setDescription(sortSystem, description);

		// Overwrite the default identity
		IMFRuntime.getInstance().getIObjectInfo(sortSystem).setIdentityString(seedClassName + ".sortsystem");

		return sortSystem;
	}
}
