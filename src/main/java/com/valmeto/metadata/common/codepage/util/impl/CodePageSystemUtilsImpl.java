/*
 * Creates code page containers, fills them with code pages, and looks code pages up by name.
 * createCodePageSystem builds a system from the factory and sets its identity to seedClassName +
 * ".codepagesystem". addCodePage gets the code page for an id from a CodePageRepository, which
 * derives the page's identity from its system's identity, so that system's identity must be set
 * before the first addCodePage. getCodePage searches the runtime seed registry, not any
 * repository.
 */
package com.valmeto.metadata.common.codepage.util.impl;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.metadata.common.codepage.CodePage;
import com.valmeto.metadata.common.codepage.CodePageSystem;
import com.valmeto.metadata.common.codepage.CodepageIFactory;
import com.valmeto.metadata.common.codepage.util.CodePageRepository;
import com.valmeto.metadata.common.codepage.util.CodePageSystemUtils;
import com.valmeto.metadata.common.description.util.DescriptionUtils;

import java.util.List;

/**
 * Internal implementation. Do not use
 */
public final class CodePageSystemUtilsImpl implements CodePageSystemUtils {
	private CodepageIFactory codePageFactory;
	private DescriptionUtils descriptionUtils;

	/**
	 * default constructor
	 * 
	 * @param codePageFactory
	 *            factory
	 * @param descriptionUtils
	 *            utility
	 */
	public CodePageSystemUtilsImpl(CodepageIFactory codePageFactory, DescriptionUtils descriptionUtils) {
		super();
		this.codePageFactory = codePageFactory;
		this.descriptionUtils = descriptionUtils;
	}

	@Override
	public CodePage addCodePage(CodePageSystem codePageSystem, CodePageRepository codePageRepository, int codepageId,
			String name, String description, String ISOName, String PMi8nName, String PMi18nAliases,
			boolean isASCIIBased, boolean isValidForService, List<Integer> compatibleFromCodePageIds,
			List<Integer> compatibleToCodePageIds, List<Integer> sortIds) {
		// The repository returns the object it already holds for an id it has seen, so a repeated
		// id overwrites the scalar fields below, appends to the three id lists again and adds the
		// same object to the system's list once more.
		CodePage retVal = codePageRepository.getCodePage(codepageId);
		retVal.setName(name);
		this.descriptionUtils.setDescription(retVal, description);
		retVal.setIsoName(ISOName);
		retVal.setPmI18nName(PMi8nName);
		retVal.setPmI18nAliases(PMi18nAliases);
		retVal.setAsciiBased(isASCIIBased);
		retVal.setValidForService(isValidForService);
		retVal.getCompatibleFromCodePageIds().addAll(compatibleFromCodePageIds);
		retVal.getCompatibleToCodePageIds().addAll(compatibleToCodePageIds);
		retVal.getSortIds().addAll(sortIds);
		codePageSystem.getCodePages().add(retVal);
		return retVal;
	}

	@Override
	public CodePageSystem createCodePageSystem(String seedClassName, String name, String description) {
		CodePageSystem codePageSystem = this.codePageFactory.createCodePageSystem();
		codePageSystem.setName(name);
		this.descriptionUtils.setDescription(codePageSystem, description);

		// Overwrite the default identity
		IMFRuntime.getInstance().getIObjectInfo(codePageSystem).setIdentityString(seedClassName + ".codepagesystem");

		return codePageSystem;
	}

	@Override
	public CodePage getCodePage(String codePageName) {
		List<Object> codePages =
				IMFRuntime.getInstance().getSeedRegistry().getObjectsByType(CodePage.ICLASS);
		for (Object nextObject : codePages) {
			CodePage codePage = (CodePage) nextObject;
			// Matching ignores case and the first match in registry order wins; a null name never
			// matches.
			if (codePage.getName().equalsIgnoreCase(codePageName)) {
				return codePage;
			}
		}

		// Reached for an empty registry or when no name matches.
		throw new IllegalArgumentException("Unknown code page name");
	}
}
