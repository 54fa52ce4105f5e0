/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf;

import java.text.MessageFormat;

/** The runtime's messages; the lower-case words of each name are its placeholders, in order. */
public enum ImfMsg {
	AN_OBJECT_CANNOT_BE_AGGREGATED_AND_CONTAINED("An object cannot be aggregated and contained at the same time"),
	CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT("An aggregated object cannot be moved into a containment"),
	COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class("Could not retrieve property {0} for class {1}"),
	COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class("Could not set collection {0} of class {1}"),
	COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class("Could not set property {0} for class {1}"),
	GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT("Getters and setters are not permitted on an unresolved proxy object"),
	ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class("Illegal invocation of hasItems on non-collection property {0} for class {1}"),
	MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL("Mandatory property {0} of {1} cannot be set to null"),
	NULL_IDENTITY_FOR_PROXY_OBJECT("A proxy object needs a non-null identity"),
	OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS("Operation not permitted on proxy objects"),
	PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS("A proxy object cannot be created for a {0} class"),
	THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package("The class {0} does not belong to package {1}"),
	THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER("The class {0} is not a valid classifier"),
	THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER("The datatype {0} is not a valid classifier"),
	THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type("The value {0} is not a valid enumerator of {1}");

	private final String template;

	ImfMsg(String template) {
		this.template = template;
	}

	/** The message text with its placeholders filled from args. */
	public static String getText(ImfMsg msg, Object... args) {
		return MessageFormat.format(msg.template, args);
	}
}
