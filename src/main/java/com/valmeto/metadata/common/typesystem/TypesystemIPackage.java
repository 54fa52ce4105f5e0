/*
 * Package descriptor for the type system model: it fixes the package's name, namespace and
 * descriptive text, holds the package instance, and hands out the metaclass for each of five model
 * types. The ICLASS constants of DataType, DataTypeConversion, StorageSemantic, TypeSystem and
 * TypeSystemMap all read from I_INSTANCE, so using any of them first initializes this interface
 * and runs TypesystemIPackageImpl.init().
 */
package com.valmeto.metadata.common.typesystem;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.typesystem.impl.TypesystemIPackageImpl;

public interface TypesystemIPackage extends IPackage
{
   String I_NAME = "typesystem";
   /**
    * Package documentation held as data; it starts and ends with newlines, and its paragraphs are
    * separated by a newline, a space and another newline.
    */
   String I_COMMENT = "\nFor developers needing an abstraction for primitive data values, the primary things this package provides are the DataType and TypeSystem abstractions.  \n \n The DataType abstraction exists to name primitive value domains independent from storage size restrictions.  The TypeSystem abstraction names a collection of related DataTypes.\n \n If a DataType is used to describe DataTypes from a foreign TypeSystem, it may optionally contain a StorageSemantic object.   A StorageSemantic object describes how precision and scale properties of objects that reference the parent DataType should be interpretted.  Each subclass defined in the com.valmeto.metadata.common.typesystem.storagesemantics package defines a different model-driven way of interpretting precision and scale.\n \n When a model-driven utility is required to predict the lossiness or completeness of value conversions involving two DataTypes from the same system, DataTypeConversion objects are contained by the TypeSystem that owns both DataType objects.  Examples of this use case occur when analyzing expressions containing variables from a single TypeSystem with the intent of predicting whether the expression might be lossy or might not apply to all input values.\n \n If a TypeSystem needs to define associations between itself and other TypeSystems, it may optionally contain TypeSystemMap objects.  The type of association is determined by the specific concrete class of TypeSystemMap.  The only subclass presently published, DirectTypeSystemMap from the com.valmeto.metadata.common.typesystem.directmaps package, encapsulates the state required to recognize when values can be converted between DataTypes of the parent TypeSystem and those of the associated TypeSystem.\n \n \n";
   /**
    * The prefix, plus "." plus I_NAME, gives I_QUALIFIED_NAME: "com.valmeto.metadata.common" +
    * ".typesystem".
    */
   String I_NS_PREFIX = "com.valmeto.metadata.common";
   String I_QUALIFIED_NAME = "com.valmeto.metadata.common.typesystem";
   /**
    * Built by the implementation's init method when this interface is first initialized; the model
    * interfaces then call the getters below on this one instance to obtain their metaclasses.
    */
   TypesystemIPackage I_INSTANCE = TypesystemIPackageImpl.init();
   
   IClass getDataTypeConversionIClass();
   IClass getStorageSemanticIClass();
   IClass getTypeSystemMapIClass();
   IClass getDataTypeIClass();
   IClass getTypeSystemIClass();
   
}
