/*
 * Package descriptor for the direct maps model, nested under the type system package: it fixes the
 * name, namespace and descriptive text, holds the package instance, and returns the metaclasses of
 * DataTypeMap and DirectTypeSystemMap. Both of those interfaces read their ICLASS from I_INSTANCE,
 * so touching either one initializes this interface and runs DirectmapsIPackageImpl.init().
 */
package com.valmeto.metadata.common.typesystem.directmaps;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.typesystem.directmaps.impl.DirectmapsIPackageImpl;

public interface DirectmapsIPackage extends IPackage
{
   String I_NAME = "directmaps";
   /**
    * Package documentation held as data, in the same newline-separated paragraph form as the
    * parent package's I_COMMENT.
    */
   String I_COMMENT = "\nThis package provides abstractions that enable data-driven algorithms for the following type of operations:\n \n -- Comparing DataTypes from foreign TypeSystems for value conversion semantics.\n -- Selecting the best equivalent for a DataType from a different TypeSystem\n \n Developers that want to perform these activities will require that their TypeSystem abstractions contain a collection DirectTypeSystemMap objects.\n \n A DirectTypeSystemMap object references a different TypeSystem.  It also contains DataTypeMaps to associate its parent TypeSystem's DataTypes with those contained by the referenced TypeSystem.\n \n For any pair of TypeSystems, if neither TypeSystem contains a DirectTypeSystemMap referencing the other, then none of the activities described in the first paragraph can be performed between DataTypes of the two TypeSystems. \n \n The DataTypeMap objects contained by a DirectTypeSystemMap associate pairs of DataType.  Properties of this class tell whether a conversion is inherently lossy and help to identify the best pairing when multiple DataType pairings exist for one of the DataTypes.\n \n DataTypeMap objects express compatibility between two value domains independent from size considerations.  Applications with the additional requirement of considering size capacity constraints will need to use a utility that compares the precision and scale values associated with the use of each DataType involved in the comparison.  The rules this utility will use to compare precision and scale will depend on the type of StorageSemantic each DataType contains.  These rules are described in Figure 2 of com.valmeto.metdata.common.typeystem.storagesemantics.\n \n \n";
   /**
    * Equals the parent package's I_QUALIFIED_NAME; adding "." and I_NAME gives
    * "com.valmeto.metadata.common.typesystem.directmaps".
    */
   String I_NS_PREFIX = "com.valmeto.metadata.common.typesystem";
   String I_QUALIFIED_NAME = "com.valmeto.metadata.common.typesystem.directmaps";
   /**
    * Built once by the implementation's init method at interface initialization; the two getters
    * below are called on it to supply each model interface's metaclass.
    */
   DirectmapsIPackage I_INSTANCE = DirectmapsIPackageImpl.init();
   
   /**
    * One getter per model interface of this package.
    */
   IClass getDataTypeMapIClass();
   IClass getDirectTypeSystemMapIClass();
   
}
