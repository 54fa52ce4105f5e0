// Stands in for the absent com.valmeto.utils utility library (written from its callers).
package com.valmeto.utils.collections;

import java.util.HashMap;
import java.util.Map;

/** A map from objects to int values; get on an absent key returns 0. */
public class ObjectToIntHashMap<K> {

	private final Map<K, Integer> map;

	/** Creates an empty map with the given initial capacity. */
	public ObjectToIntHashMap(int initialCapacity) {
		map = new HashMap<K, Integer>(initialCapacity);
	}

	/** Removes all entries. */
	public void clear() {
		map.clear();
	}

	/** Tells whether the key has a value. */
	public boolean containsKey(Object key) {
		return map.containsKey(key);
	}

	/** Returns the value of the key, or 0 when absent. */
	public int get(Object key) {
		Integer value = map.get(key);
		return value == null ? 0 : value.intValue();
	}

	/** Sets the value of the key. */
	public void put(K key, int value) {
		map.put(key, Integer.valueOf(value));
	}
}
