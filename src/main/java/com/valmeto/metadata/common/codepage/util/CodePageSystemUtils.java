package com.valmeto.metadata.common.codepage.util;

import com.valmeto.metadata.common.codepage.CodePage;
import com.valmeto.metadata.common.codepage.CodePageSystem;
import com.valmeto.metadata.common.codepage.CodepageIFactory;
import com.valmeto.metadata.common.codepage.util.impl.CodePageSystemUtilsImpl;
import com.valmeto.metadata.common.description.util.DescriptionUtils;

import java.util.List;

/**
 * Utilities for creating and managing data for the code pages
 */
public interface CodePageSystemUtils {
	/**
	 * Shared implementation built on the factory and description singletons. addCodePage fetches
	 * or creates the object through the repository, so a second call with the same id reuses that
	 * object. It appends the id lists again and calls add on the system's collection again.
	 * getCodePage(String) matches names case-insensitively across every CodePage in the seed
	 * registry. It throws IllegalArgumentException when none matches.
	 */
	static CodePageSystemUtils INSTANCE =
			new CodePageSystemUtilsImpl(CodepageIFactory.I_INSTANCE, DescriptionUtils.INSTANCE);

	/**
	 * Creates a new CodePageSystem object. 
	 * 
	 * @param seedClassName
	 *            seed class name (used to create seed id)
	 * @param name
	 *            repository name
	 * @param description
	 *            repository description
	 * @return new CodePageSystem
	 */
	public CodePageSystem createCodePageSystem(String seedClassName, String name, String description);

	/**
	 * creates a new CodePage object. A CodePage object holds the following static information for all code pages
	 * supported by platform
	 * 
	 * @param codePageSystem
	 *            system in which code page is created
	 * @param codePageRepository
	 *            repository of code page IDs
	 * @param codepageId
	 *            the ID of code page
	 * @param name
	 *            the name of code page
	 * @param description
	 *            the description of code page
	 * @param ISOName
	 *            the ISO name of code page
	 * @param PMi8nName
	 *            Informatica specific name for code page
	 * @param PMi18nAliases
	 *            Informatica alias for code page
	 * @param isASCIIBased
	 *            flag used by Informatica services; "true" indicates that code page is ASCII based.
	 * @param isValidForService
	 *            flag used by Informatica services; "true" indicates that code page is valid for services.
	 * @param compatibleFromCodePageIds
	 *            compatible "source" code page IDs to the current code page
	 * @param compatibleToCodePageIds
	 *            compatible "destination" code page IDs from the current code page
	 * @param sortIds
	 *            possible sort ID values allowed for the current code page
	 * @return new CodePage
	 */
	public CodePage addCodePage(CodePageSystem codePageSystem, CodePageRepository codePageRepository, int codepageId,
			String name, String description, String ISOName, String PMi8nName, String PMi18nAliases,
			boolean isASCIIBased, boolean isValidForService, List<Integer> compatibleFromCodePageIds,
			List<Integer> compatibleToCodePageIds, List<Integer> sortIds);

	/**
	 * Finds the code page based on the name and returns it, if exists.
	 * 
	 * @param codePageName
	 *            code page name
	 * @return CodePage with the specified name
	 * @throws IllegalArgumentException
	 *             if code page name is not known
	 */
	public CodePage getCodePage(String codePageName);
}
