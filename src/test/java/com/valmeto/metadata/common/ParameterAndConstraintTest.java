/*
 * Checks seeded parameter objects and the constraint annotations declared on name-like properties.
 * The identity helper reads the runtime's identity string for an object. The kinds helper turns a
 * property's declared annotations into their IClasses, in declaration order. The annotation helper
 * returns the first declared annotation of a given Java type. The seed checks compare the seeds'
 * lists, identities and containers with the runtime's seed registry.
 */
package com.valmeto.metadata.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.imf.annotations.constraints.ConstraintsIPackage;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.annotation.AnnotationIPackage;
import com.valmeto.metadata.common.annotation.InvalidCharacters;
import com.valmeto.metadata.common.annotation.ReservedKeywords;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.core.ObjectReference;
import com.valmeto.metadata.common.folder.Folder;
import com.valmeto.metadata.common.parameter.LongParameterValue;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.parameter.ParameterType;
import com.valmeto.metadata.common.parameter.PredefinedParameter;
import com.valmeto.metadata.common.parameter.util.InfaParameterSeed;
import com.valmeto.metadata.common.parameter.util.ParameterUtils;
import com.valmeto.metadata.common.parameter.util.PrimitiveParameterTypeSeed;
import com.valmeto.metadata.common.project.Project;
import com.valmeto.metadata.common.types.StringValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class ParameterAndConstraintTest {

	/**
	 * Identity strings of this seed's objects are this prefix, a dot and the object's name, for
	 * example the prefix followed by ".RunId".
	 */
	private static final String PARAMETER_SEED = "com.valmeto.metadata.common.parameter.util.InfaParameterSeed";

	private static String identity(Object o) {
		return IMFRuntime.getInstance().getIObjectInfo(o).getIdentityString();
	}

	/** The classes of the annotations declared on a property, in order. */
	private static List<IClass> kinds(IProperty property) {
		// Keeps order and duplicates, so the list comparisons below check both which constraints
		// apply and their sequence.
		List<IClass> result = new ArrayList<>();
		for (Object annotation : property.getDeclaredAnnotations())
			result.add(IMFRuntime.getInstance().getIClass(annotation));
		return result;
	}

	/**
	 * Returns the first match, or null if none matches. Callers dereference the result directly,
	 * so a missing annotation fails as a NullPointerException.
	 */
	private static <T> T annotation(IProperty property, Class<T> type) {
		for (Object annotation : property.getDeclaredAnnotations())
			if (type.isInstance(annotation))
				return type.cast(annotation);
		return null;
	}

	/** The four primitive parameter types, their identities and representable value classes. */
	@Test
	void primitiveParameterTypes() {
		// The four seeded types come back in a fixed order: string, long, boolean, double.
		List<ParameterType> types = PrimitiveParameterTypeSeed.getAllTypes();
		assertEquals(Arrays.asList(PrimitiveParameterTypeSeed.stringType, PrimitiveParameterTypeSeed.longType,
				PrimitiveParameterTypeSeed.booleanType, PrimitiveParameterTypeSeed.doubleType), types);
		// getAllTypes hands out the same list object each time.
		assertSame(types, PrimitiveParameterTypeSeed.getAllTypes());
		ParameterType longType = PrimitiveParameterTypeSeed.longType;
		assertEquals("Long", longType.getName());
		// The identity is the seed class's qualified name, a dot and the type name "Long".
		assertEquals("com.valmeto.metadata.common.parameter.util.PrimitiveParameterTypeSeed.Long", identity(longType));
		// representableBy holds qualified class names as strings, not IClass objects.
		assertEquals(Collections.singletonList(LongParameterValue.ICLASS.getQualifiedName()), longType.getRepresentableBy());
		// containsAll allows the registry to hold other parameter types as well.
		assertTrue(IMFRuntime.getInstance().getSeedRegistry().getObjectsByType(ParameterType.ICLASS).containsAll(types));
	}

	/** The seed container holds the six string parameters in order, and the registry knows them. */
	@Test
	void infaParameterSeed() {
		List<String> names = new ArrayList<>();
		// For each seeded parameter, the loop checks its type, its identity string and that the
		// seed container holds it.
		for (Parameter p : InfaParameterSeed.container.getParameters()) {
			names.add(p.getName());
			assertSame(PrimitiveParameterTypeSeed.stringType, p.getType());
			assertEquals(PARAMETER_SEED + "." + p.getName(), identity(p));
			assertSame(InfaParameterSeed.container, IMFRuntime.getInstance().getIObjectInfo(p).getContainer());
		}
		// The parameter list has exactly these six names in this order.
		assertEquals(Arrays.asList("RunId", "CacheDir", "TempDir", "SourceDir", "TargetDir", "RejectDir"), names);
		// runId is the same object as the first entry of the container's list.
		assertSame(InfaParameterSeed.runId, InfaParameterSeed.container.getParameters().get(0));
		// The container's identity ends with seedContainer instead of a parameter name.
		assertEquals(PARAMETER_SEED + ".seedContainer", identity(InfaParameterSeed.container));
		assertTrue(IMFRuntime.getInstance().getSeedRegistry().getObjectsByType(PredefinedParameter.ICLASS)
				.containsAll(InfaParameterSeed.container.getParameters()));
	}

	/** A property whose annotations include no ParameterReference gives no parameter type. */
	@Test
	void parameterTypeOfPropertyWithoutReference() {
		// The property is known to carry annotations, so a null result means none of them is a
		// ParameterReference, not that the list was empty.
		assertFalse(Folder.Properties.NAME.getDeclaredAnnotations().isEmpty());
		assertNull(ParameterUtils.INSTANCE.getParameterType(Folder.Properties.NAME));
	}

	/** Object names carry Pattern, InvalidCharacters, ReservedKeywords, Length and Persistence, in order. */
	@Test
	void objectNameConstraints() {
		ConstraintsIPackage c = ConstraintsIPackage.I_INSTANCE;
		AnnotationIPackage a = AnnotationIPackage.I_INSTANCE;
		List<IClass> expected = Arrays.asList(c.getPatternIClass(), a.getInvalidCharactersIClass(),
				a.getReservedKeywordsIClass(), c.getLengthIClass(), c.getPersistenceIClass());
		// Four different classes share the same five constraint kinds in the same order on their
		// name properties.
		assertEquals(expected, kinds(Folder.Properties.NAME));
		assertEquals(expected, kinds(Project.Properties.NAME));
		assertEquals(expected, kinds(ObjectReference.Properties.NAME));
		assertEquals(expected, kinds(Parameter.Properties.NAME));
		// The keywords form one string separated by '|'. Only its first and last entries are
		// pinned, so entries in between may change.
		String keywords = annotation(Folder.Properties.NAME, ReservedKeywords.class).getKeywords();
		assertTrue(keywords.startsWith("AND|OR|NOT|PROC_RESULT|"), keywords);
		assertTrue(keywords.endsWith("|SESSSTARTTIME"), keywords);
	}

	/** Other properties' constraints; a parameter name may contain '$' where a folder name may not. */
	@Test
	void otherPropertyConstraints() {
		ConstraintsIPackage c = ConstraintsIPackage.I_INSTANCE;
		// The name property declared on NamedElement carries only Persistence, while the name
		// properties of the subclasses above carry all five kinds.
		assertEquals(Arrays.asList(c.getPersistenceIClass()), kinds(NamedElement.Properties.NAME));
		// A string value literal carries a Length constraint followed by Persistence.
		assertEquals(Arrays.asList(c.getLengthIClass(), c.getPersistenceIClass()), kinds(StringValue.Properties.VALUE_LITERAL));
		// The check looks for the escaped form as literal text inside the characters string, so
		// writing that character another way would break it.
		assertTrue(annotation(Folder.Properties.NAME, InvalidCharacters.class).getCharacters().contains("\\x24"));
		assertFalse(annotation(Parameter.Properties.NAME, InvalidCharacters.class).getCharacters().contains("\\x24"));
	}
}
