package com.valmeto.metadata.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.metadata.common.component.Component;
import com.valmeto.metadata.common.component.ComponentIFactory;
import com.valmeto.metadata.common.component.ComponentInterface;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.common.typesystem.TypesystemIFactory;
import com.valmeto.metadata.common.typesystem.storagesemantics.IntegerStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIFactory;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.SimpleType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.TypeLibrary;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIFactory;
import com.valmeto.metadata.seed.ds.sql.SQL92;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Containment and references. The "aggregated object" checks (CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT,
 * AN_OBJECT_CANNOT_BE_AGGREGATED_AND_CONTAINED) are not tested: the runtime stand-in never sets an aggregator.
 */
class ContainmentTest {

	private static Object container(Object o) {
		return IMFRuntime.getInstance().getIObjectInfo(o).getContainer();
	}

	/** Setting a contained semantic on a second data type moves it and clears the first. */
	@Test
	void semanticMovesBetweenDataTypes() {
		DataType dt1 = TypesystemIFactory.I_INSTANCE.createDataType();
		DataType dt2 = TypesystemIFactory.I_INSTANCE.createDataType();
		IntegerStorageSemantic ss = StoragesemanticsIFactory.I_INSTANCE.createIntegerStorageSemantic();
		dt1.setSemantic(ss);
		assertSame(dt1, container(ss));
		dt2.setSemantic(ss);
		assertSame(dt2, container(ss));
		assertSame(ss, dt2.getSemantic());
		assertNull(dt1.getSemantic());
	}

	/** Replacing or clearing a semantic releases the old one from its container. */
	@Test
	void replacedSemanticIsReleased() {
		DataType dt = TypesystemIFactory.I_INSTANCE.createDataType();
		IntegerStorageSemantic ss1 = StoragesemanticsIFactory.I_INSTANCE.createIntegerStorageSemantic();
		IntegerStorageSemantic ss2 = StoragesemanticsIFactory.I_INSTANCE.createIntegerStorageSemantic();
		dt.setSemantic(ss1);
		dt.setSemantic(ss2);
		assertNull(container(ss1));
		assertSame(dt, container(ss2));
		dt.setSemantic(null);
		assertNull(dt.getSemantic());
		assertNull(container(ss2));
	}

	/** Adding an interface to a component's list sets the opposite ComponentInterface.component. */
	@Test
	void componentInterfacesSetOpposite() {
		Component comp = ComponentIFactory.I_INSTANCE.createComponent();
		ComponentInterface ci = ComponentIFactory.I_INSTANCE.createComponentInterface();
		assertNull(ci.getComponent());
		comp.getInterfaces().add(ci);
		assertSame(comp, ci.getComponent());
		assertSame(comp, container(ci));
		assertSame(comp.getInterfaces(), comp.getInterfaces());
	}

	/** setComponent moves the interface between the components' lists; null or removal detaches it. */
	@Test
	void setComponentKeepsListsInStep() {
		Component comp1 = ComponentIFactory.I_INSTANCE.createComponent();
		Component comp2 = ComponentIFactory.I_INSTANCE.createComponent();
		ComponentInterface ci = ComponentIFactory.I_INSTANCE.createComponentInterface();
		ci.setComponent(comp1);
		assertEquals(Arrays.asList(ci), comp1.getInterfaces());
		ci.setComponent(comp2);
		assertTrue(comp1.getInterfaces().isEmpty());
		assertEquals(Arrays.asList(ci), comp2.getInterfaces());
		assertSame(comp2, ci.getComponent());
		ci.setComponent(null);
		assertTrue(comp2.getInterfaces().isEmpty());
		assertNull(ci.getComponent());

		comp1.getInterfaces().add(ci);
		comp1.getInterfaces().remove(ci);
		assertNull(ci.getComponent());
		assertNull(container(ci));

		// A delegating wrapper is unwrapped, and the component it stands for becomes the container.
		Component wrapper = (Component) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { Component.class, IDelegatedObject.class }, (p, m, a) -> comp2);
		ci.setComponent(wrapper);
		assertSame(comp2, ci.getComponent());
		assertEquals(Arrays.asList(ci), comp2.getInterfaces());
	}

	/** The component change event names the property found by name on the class. */
	@Test
	void setComponentReportsComponentProperty() {
		Component comp = ComponentIFactory.I_INSTANCE.createComponent();
		ComponentInterface ci = ComponentIFactory.I_INSTANCE.createComponentInterface();
		List<IProperty> fired = new ArrayList<>();
		IMFRuntime.getInstance().setObjectChangeListener((src, p, o, n) -> fired.add(p));
		try {
			ci.setComponent(comp);
		} finally {
			IMFRuntime.getInstance().setObjectChangeListener(null);
		}
		assertEquals(Arrays.asList(IMFRuntime.getInstance().getIClass(ci).getProperty("component")), fired);
		assertSame(ComponentInterface.Properties.COMPONENT, fired.get(0));
	}

	/** TypeSystem dataTypes is a live view over types; the type system contains what is added. */
	@Test
	void typeSystemDataTypesShareTypes() {
		TypeSystem ts = TypesystemIFactory.I_INSTANCE.createTypeSystem();
		assertFalse(ts.hasDataTypes());
		DataType dt = TypesystemIFactory.I_INSTANCE.createDataType();
		ts.getDataTypes().add(dt);
		assertTrue(ts.getTypes().contains(dt));
		assertTrue(ts.hasDataTypes());
		assertSame(ts, container(dt));
		assertSame(ts.getDataTypes(), ts.getDataTypes());

		ts.getTypes().remove(dt);
		assertTrue(ts.getDataTypes().isEmpty());
		assertFalse(ts.hasDataTypes());
		assertNull(container(dt));
	}

	/** ComplexType superType and baseType share one field; baseType accepts only a ComplexType. */
	@Test
	void complexTypeSuperTypeIsBaseType() {
		TypelibraryIFactory f = TypelibraryIFactory.I_INSTANCE;
		ComplexType complex = f.createComplexType();
		ComplexType c2 = f.createComplexType();
		ComplexType c3 = f.createComplexType();
		complex.setSuperType(c2);
		assertSame(c2, complex.getBaseType());
		complex.setBaseType(c3);
		assertSame(c3, complex.getSuperType());
		assertThrows(IllegalArgumentException.class, () -> complex.setBaseType(f.createSimpleType()));
		assertSame(c3, complex.getBaseType());
	}

	/** SimpleType dataType is its baseType, and setting it fires SimpleType.Properties.DATA_TYPE. */
	@Test
	void simpleTypeDataTypeIsBaseType() {
		SimpleType simple = TypelibraryIFactory.I_INSTANCE.createSimpleType();
		List<Object[]> fired = new ArrayList<>();
		IMFRuntime.getInstance().setObjectChangeListener((src, p, o, n) -> fired.add(new Object[] { src, p, o, n }));
		try {
			simple.setDataType(SQL92.intDT);
		} finally {
			IMFRuntime.getInstance().setObjectChangeListener(null);
		}
		assertSame(SQL92.intDT, simple.getBaseType());
		assertEquals(1, fired.size());
		assertSame(simple, fired.get(0)[0]);
		assertSame(SimpleType.Properties.DATA_TYPE, fired.get(0)[1]);
		assertNull(fired.get(0)[2]);
		assertSame(SQL92.intDT, fired.get(0)[3]);
	}

	/** SimpleType.setBaseType takes a DataType and rejects any other type. */
	@Test
	void simpleTypeBaseTypeMustBeDataType() {
		TypelibraryIFactory f = TypelibraryIFactory.I_INSTANCE;
		SimpleType simple = f.createSimpleType();
		simple.setBaseType(SQL92.varcharDT);
		assertSame(SQL92.varcharDT, simple.getDataType());
		assertThrows(IllegalArgumentException.class, () -> simple.setBaseType(f.createComplexType()));
		assertSame(SQL92.varcharDT, simple.getDataType());
	}

	/** TypeLibrary userTypes is a live view over types; the library contains what is added. */
	@Test
	void typeLibraryUserTypesShareTypes() {
		TypelibraryIFactory f = TypelibraryIFactory.I_INSTANCE;
		TypeLibrary lib = f.createTypeLibrary();
		assertFalse(lib.hasUserTypes());
		SimpleType simple = f.createSimpleType();
		lib.getUserTypes().add(simple);
		assertTrue(lib.getTypes().contains(simple));
		assertTrue(lib.hasUserTypes());
		assertSame(lib, container(simple));
		assertSame(lib.getUserTypes(), lib.getUserTypes());
	}

	/** StructuralFeature lower is set typed or reflectively; a null for the primitive is rejected. */
	@Test
	void structuralFeatureLower() {
		StructuralFeature sf = TypelibraryIFactory.I_INSTANCE.createStructuralFeature();
		sf.setLower(1);
		assertEquals(1, sf.getLower());
		IObjectInternal reflective = (IObjectInternal) sf;
		reflective.iSet(StructuralFeature.Properties.LOWER, 2);
		assertEquals(2, reflective.iGet(StructuralFeature.Properties.LOWER));
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
				() -> reflective.iSet(StructuralFeature.Properties.LOWER, null));
		assertTrue(e.getMessage().contains("lower"), e.getMessage());
		assertEquals(2, sf.getLower());
	}
}
