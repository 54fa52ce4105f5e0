/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore;

import com.valmeto.imf.icore.exception.SeedException;

import java.util.List;

/** Records the objects that seed providers publish. */
public interface ISeedRegistry {
	/** Records the objects of the provider's @Seed fields and every object they contain. */
	void register(Class<?> provider) throws SeedException;

	/** The recorded objects whose class is the given one or inherits from it. */
	List<Object> getObjectsByType(IClass iClass);
}
