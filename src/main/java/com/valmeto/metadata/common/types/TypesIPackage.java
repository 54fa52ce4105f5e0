/*
 * Describes the types metamodel package: its name, descriptive comment, namespace prefix and
 * qualified name as constants, plus one getter per metaclass. Every ICLASS constant in this
 * package and every initIProperties shown reads its metaclass from I_INSTANCE, so that instance
 * has to be ready before any of them is used.
 */
package com.valmeto.metadata.common.types;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.types.impl.TypesIPackageImpl;

public interface TypesIPackage extends IPackage {

    public final static String I_NAME = "types";

    public final static String I_COMMENT =
            "\nA frequently recurring pattern in metamodel development is the existing of two modeled classes, where instances of one class (the Type) serve as classifiers for instances of the other class (the TypedElement).  The purpose of this core abstraction is to provide extensible abstract classes which encapsulate the following abstractions:\n \n -- An abstract base class for classes that model classifiers: the Type abstraction\n -- An abstract base class for classes that model elements that define themselves by referencing a modeled classifier: the TypedElement abstraction\n -- Ab abstract base class for containers of Types: the TypeContainer abstraction\n \n \n";

    public final static String I_NS_PREFIX = "com.valmeto.metadata.common";

    public final static String I_QUALIFIED_NAME =
            "com.valmeto.metadata.common.types";

    /**
     * Built once by TypesIPackageImpl.init() when this interface initializes; all metaclass
     * lookups of the model types go through it.
     */
    public final static TypesIPackage I_INSTANCE =
            TypesIPackageImpl.init();

    public IClass getValueIClass();

    public IClass getBooleanValueIClass();

    public IClass getShortStringValueIClass();

    public IClass getStringValueIClass();

    public IClass getTypeIClass();

    public IClass getTypeContainerIClass();

    public IClass getTypedElementIClass();

    public IClass getDerivedTypeIClass();
}
