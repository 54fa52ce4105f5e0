package com.valmeto.metadata.common.codepage.util;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.metadata.common.codepage.CodePage;
import com.valmeto.metadata.common.codepage.CodePageSystem;
import com.valmeto.metadata.common.codepage.CodepageIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility functions for manipulating a collection of code pages in a repository and finding the appropriate code
 * page for a given id.
 */
public final class CodePageRepository {
	private CodePageSystem codePageSystem;
	private CodepageIFactory codePageFactory;
	/**
	 * Keyed by code page id and filled lazily by getCodePage, so each id maps to exactly one
	 * CodePage for the life of this repository. It is a plain HashMap with no locking.
	 */
	private Map<Integer, CodePage> idToCodePageMap;

	/**
	 * constructor
	 * 
	 * @param codePageSystem
	 *            repository
	 */
	public CodePageRepository(CodePageSystem codePageSystem) {
		super();
		this.codePageSystem = codePageSystem;
		this.codePageFactory = CodepageIFactory.I_INSTANCE;
		this.idToCodePageMap = new HashMap<Integer, CodePage>();
	}

	/**
	 * Gets an code page object based on the given ID.  If no code page 
	 * was found then a new code page object is created, associated with the 
	 * given ID, and returned.
	 * 
	 * @param id
	 *            code page ID
	 * @return code page object
	 */
	public CodePage getCodePage(int id) {
		// If already created the return early
		Integer key = id;
		// A repeated id returns the cached object unchanged, so factory creation and identity
		// assignment happen only on the first request for an id.
		if (this.idToCodePageMap.containsKey(key)) {
			return this.idToCodePageMap.get(key);
		}

		// Create and initialize
		CodePage result = this.codePageFactory.createCodePage();
		result.setCodePageId(id);
		this.idToCodePageMap.put(key, result);

		// Set the identity
		String codePagesIdentity = IMFRuntime.getInstance().getIObjectInfo(this.codePageSystem).getIdentityString();
		// Identity is the system identity, a slash, then the id. For example, a system identity
		// "Seed.codepagesystem" and id 4 give "Seed.codepagesystem/4". The system identity must
		// already be set when the first code page is requested.
		IMFRuntime.getInstance().getIObjectInfo(result).setIdentityString(codePagesIdentity + "/" + String.valueOf(id));
		return result;
	}
}
