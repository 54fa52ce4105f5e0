/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.annotations.constraints;

/** What a length constraint limits. */
public enum LengthType {
	OBJECT_NAME, OTHER, DESCRIPTION, GENERAL_USER_INPUT, GENERAL_URI, FILE_FULL_PATH, UNBOUNDED
}
