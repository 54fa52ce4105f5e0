package com.valmeto.metadata.common.codepage.util;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.metadata.common.codepage.CodepageIFactory;
import com.valmeto.metadata.common.codepage.Sort;
import com.valmeto.metadata.common.codepage.SortSystem;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility functions for manipulating a collection of sort in a repository and finding the appropriate sort for a given
 * id.
 */
public final class SortRepository {
	private SortSystem sortSystem;
	private CodepageIFactory codePageFactory;
	/**
	 * One Sort per id for the life of this repository, created on first request. It is a plain
	 * HashMap with no locking.
	 */
	private Map<Integer, Sort> idToSortMap;

	/**
	 * constructor
	 * 
	 * @param sortSystem
	 *            of current sort
	 */
	public SortRepository(SortSystem sortSystem) {
		super();
		this.sortSystem = sortSystem;
		this.codePageFactory = CodepageIFactory.I_INSTANCE;
		this.idToSortMap = new HashMap<Integer, Sort>();
	}

	/**
	 * Gets an sort object based on the given ID. If no sort was found then a new sort object is created, associated
	 * with the given ID, and returned.
	 * 
	 * @param id
	 *            sort id
	 * @return sort object
	 */
	public Sort getSort(int id) {
		// If already created the return early
		Integer key = id;
		// A repeated id returns the cached Sort, so its id and identity are assigned only once.
		if (this.idToSortMap.containsKey(key)) {
			return this.idToSortMap.get(key);
		}

		// Create and initialize
		Sort result = this.codePageFactory.createSort();
		result.setSortId(id);
		this.idToSortMap.put(key, result);

		// Set the identity
		String tsIdentity = IMFRuntime.getInstance().getIObjectInfo(this.sortSystem).getIdentityString();
		// Identity is the sort system identity, a slash, then the id. For example,
		// "Seed.sortsystem" and id 2 give "Seed.sortsystem/2".
		IMFRuntime.getInstance().getIObjectInfo(result).setIdentityString(tsIdentity + "/" + String.valueOf(id));
		return result;
	}
}
