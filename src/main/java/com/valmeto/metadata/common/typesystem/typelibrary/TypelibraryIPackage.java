package com.valmeto.metadata.common.typesystem.typelibrary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.TypelibraryIPackageImpl;

/**
 * The package descriptor for the typelibrary model. Every ICLASS constant in this package is read
 * from I_INSTANCE. I_NAME, I_COMMENT, I_NS_PREFIX and I_QUALIFIED_NAME are compile-time constants,
 * so callers inline them. Changing one needs those callers recompiled, and reading one does not
 * initialize this interface. I_QUALIFIED_NAME evaluates to
 * "com.valmeto.metadata.common.typesystem" + "." + "typelibrary", which equals this
 * interface's own Java package. Only I_INSTANCE triggers initialization, running
 * TypelibraryIPackageImpl.init() once. If init() throws, this interface becomes unusable, and
 * later ICLASS reads anywhere in the package fail with NoClassDefFoundError.
 */
public interface TypelibraryIPackage extends IPackage {

	/**
	 * Name of the package
	 */
	public static final String I_NAME = "typelibrary";
	/**
	 * Reference to the description of the package
	 */
	public static final String I_COMMENT = 
"\nThis package provides abstractions for TypeContainer and Type objects " + 
"that are created by end users.\n" + 
" \n" + 
" The TypeLibrary abstraction is analagous the the TypeSystem package " + 
"from com.valmeto.metadata.common.typesystem.  It differs only in terms of " + 
"the subclass of Type which is may contain.  TypeSystems are meant to " + 
"encapsulate an unedittable collection of primitive DataType objects, but " + 
"TypeLibraries contain a collection of user-defined SimpleTypes and ComplexTypes.\n" + 
" \n" + 
" Like DataType, its analogue from the com.valmeto.metadata.common.typesystem " + 
"package, UserDefinedType abstract class, and its concrete subclasses, " + 
"ComplexType and SimpleType, derive from the abstract class " + 
"com.valmeto.metadata.common.types.Type.  If a concrete descendent of " + 
"TypedElement can use DataTypes as well as UserDefinedTypes, a modeler may take " + 
"advantage of this common descendant.\n" + 
" \n" + 
" UserDefinedTypes are different from DataTypes in two primary ways.  The SimpleType " + 
"references a DataType to represent its value domain, but adds precision and " + 
"scale qualfiers to describe finite storage constraints.  The ComplexType abstraction, " + 
"through its containment of typed StructuralFields, can express " + 
"hierarchical abstract data types that cannot be described by the " + 
"more primitive DataType abstraction.\n" + 
" \n" + 
" \n";
	/**
	 * Reference to package namespace
	 */
	public static final String I_NS_PREFIX = "com.valmeto.metadata.common.typesystem";
	/**
	 * Tag used internally to identify the {@link IPackage}
	 */
	public static final String I_QUALIFIED_NAME = I_NS_PREFIX + "." + I_NAME;
	/**
	 * Instance of the {@link IPackage} reference representing the typelibrary package
	 */
	public static final TypelibraryIPackage I_INSTANCE = TypelibraryIPackageImpl.init();

	/**
	 * Instance of the {@link IClass} reference representing the {@link EnumeratedValueQualifierValue} class
	 */
	public IClass getEnumeratedValueQualifierValueIClass();
	/**
	 * Instance of the {@link IClass} reference representing the {@link ValuePattern} class
	 */
	public IClass getValuePatternIClass();
	/**
	 * Instance of the {@link IClass} reference representing the {@link ValueQualifier} class
	 */
	public IClass getValueQualifierIClass();
	/**
	 * Instance of the {@link IClass} reference representing the {@link EnumeratedValueQualifier} class
	 */
	public IClass getEnumeratedValueQualifierIClass();
	/**
	 * Instance of the {@link IClass} reference representing the {@link MaxValueQualifier} class
	 */
	public IClass getMaxValueQualifierIClass();
	/**
	 * Instance of the {@link IClass} reference representing the {@link MinValueQualifier} class
	 */
	public IClass getMinValueQualifierIClass();
	/**
	 * Instance of the {@link IClass} reference representing the {@link PatternsBasedValueQualifier} class
	 */
	public IClass getPatternsBasedValueQualifierIClass();
	/**
	 * Instance of the {@link IClass} reference representing the {@link StructuralFeature} class
	 */
	public IClass getStructuralFeatureIClass();
	/**
	 * Instance of the {@link IClass} reference representing the {@link TypeLibrary} class
	 */
	public IClass getTypeLibraryIClass();
	/**
	 * Instance of the {@link IClass} reference representing the {@link ComplexType} class
	 */
	public IClass getComplexTypeIClass();
	/**
	 * Instance of the {@link IClass} reference representing the {@link SimpleType} class
	 */
	public IClass getSimpleTypeIClass();

}
