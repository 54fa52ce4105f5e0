package com.valmeto.metadata.common.codepage.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.codepage.CodePage;
import com.valmeto.metadata.common.codepage.CodePageSystem;
import com.valmeto.metadata.common.codepage.CodepageIFactory;
import com.valmeto.metadata.common.codepage.CodepageIPackage;
import com.valmeto.metadata.common.codepage.Sort;
import com.valmeto.metadata.common.codepage.SortSystem;

/**
 * The factory for creating instances of the codepage metamodel.
 */
public class CodepageIFactoryImpl extends IFactoryImpl implements CodepageIFactory {
    private static final long serialVersionUID = -7348321861332734065L;

    /**
     * Creates a new instance of {@link IClass}.
     *
     * @param meMetaClass the meta class of the new instance.
     * @return the newly created instance of the {@link IClass}.
     */
    public <T> T create(IClass meMetaClass)
    {
        // Type IDs are only unique within one package, so a class from another package could carry
        // an ID from 0 to 3 and be built as the wrong type. Membership is therefore checked before
        // the switch.
        if(!getPackage().getTypes().contains(meMetaClass)) {
            throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, new Object[]{meMetaClass.getName(), getPackage().getName()});
        }

        // The IDs are the CODE_PAGE to SORT_SYSTEM constants of CodepageIPackageImpl, 0 to 3. A
        // meta class added to the package needs a case here, or it falls to the default and
        // throws.
        switch (((ITypeInternal)meMetaClass).getTypeId()) {

            case CodepageIPackageImpl.CODE_PAGE :
                return (T)createCodePage();
            case CodepageIPackageImpl.CODE_PAGE_SYSTEM :
                return (T)createCodePageSystem();
            case CodepageIPackageImpl.SORT :
                return (T)createSort();
            case CodepageIPackageImpl.SORT_SYSTEM :
                return (T)createSortSystem();
            default:
                throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, new Object[]{meMetaClass.getName()});
        }
    }
    
    /**
     * Builds an object that carries only an identity. The checks run in a fixed order, so a class
     * that fails several reports only the first one: package, not identifiable, abstract,
     * primitive, annotation.
     */
    public <T> T createProxy(IClass meMetaClass, IIdentity identity) {
    	if(!getPackage().getTypes().contains(meMetaClass)) {
            throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, new Object[]{meMetaClass.getName(), getPackage().getName()});
        }
        if(!meMetaClass.isIdentifiableClass()) {
        	throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[] {"non-externally referable"});
        }
        if(meMetaClass.isAbstract()) {
        	throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[] {"abstract"});
        }
        if(meMetaClass.isPrimitive()) {
        	throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[] {"primitive"});
        }
        if(meMetaClass.isAnnotationClass()) {
        	throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[] {"annotation"});
        }
        // A null identity is reported only after the class has passed every check above.
        if(identity == null) {
        	throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT, new Object[] {});
        }
        
        // Same ID mapping as in create(), but each branch hands the identity to the proxy
        // constructor.
        switch (((ITypeInternal)meMetaClass).getTypeId()) {
            case CodepageIPackageImpl.CODE_PAGE :
                return (T)createCodePageProxy(identity);
            case CodepageIPackageImpl.CODE_PAGE_SYSTEM :
                return (T)createCodePageSystemProxy(identity);
            case CodepageIPackageImpl.SORT :
                return (T)createSortProxy(identity);
            case CodepageIPackageImpl.SORT_SYSTEM :
                return (T)createSortSystemProxy(identity);
            default:
                throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, new Object[]{meMetaClass.getName()});
        }    	
    }

    /**
     * Creates a new instance of the {@link IDatatype} from the string value.
     *
     * @param meDataType the associated IDatatype of the new instance.
     * @param initialValue the string value of the result instance.
     * @return the result object.
     */
    public Object datatypeFromString(IDatatype meDataType, String initialValue)
    {
        // This package declares no datatypes, so there is no case and every call throws, naming
        // the datatype.
        switch (((ITypeInternal)meDataType).getTypeId()) {

            default:
                throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, new Object[]{meDataType.getName()});
        }
    }

    /**
     * Returns a string representation of the given instance of an {@link IDatatype}.
     *
     * @param meDataType the type of the value.
     * @param instanceValue the instance value.
     * @return the string representation of the given data type value.
     */
    public String datatypeToString(IDatatype meDataType, Object instanceValue)
    {
        // As in datatypeFromString, every call throws. The cast here is to IDatatypeInternal
        // rather than ITypeInternal.
        switch (((IDatatypeInternal)meDataType).getTypeId()) {

            default:
                throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, new Object[]{meDataType.getName()});
        }
    }

    /**
     * Creates a new instance of the {@link com.valmeto.metadata.common.codepage.CodePage}.
     *
     * @return instance of {@link com.valmeto.metadata.common.codepage.CodePage}.
     */
    public CodePage createCodePage()
    {
        // Each call builds a new object; nothing is cached or shared between calls.
        CodePage codePage = new CodePageImpl();
        return codePage;
    }

    /**
     * Creates a proxy instance of the {@link com.valmeto.metadata.common.codepage.CodePage}.
     *
     * @param identity the identity of the proxy.
     * @return proxy instance of {@link com.valmeto.metadata.common.codepage.CodePage}.
     */
    private CodePage createCodePageProxy(IIdentity identity)
    {
        // Private, so proxies are reached only through createProxy, after its checks have passed.
        CodePage codePage = new CodePageImpl(identity);
        return codePage;
    }
    /**
     * Creates a new instance of the {@link com.valmeto.metadata.common.codepage.CodePageSystem}.
     *
     * @return instance of {@link com.valmeto.metadata.common.codepage.CodePageSystem}.
     */
    public CodePageSystem createCodePageSystem()
    {
        CodePageSystem codePageSystem = new CodePageSystemImpl();
        return codePageSystem;
    }

    /**
     * Creates a proxy instance of the {@link com.valmeto.metadata.common.codepage.CodePageSystem}.
     *
     * @param identity the identity of the proxy.
     * @return proxy instance of {@link com.valmeto.metadata.common.codepage.CodePageSystem}.
     */
    private CodePageSystem createCodePageSystemProxy(IIdentity identity)
    {
        CodePageSystem codePageSystem = new CodePageSystemImpl(identity);
        return codePageSystem;
    }
    /**
     * Creates a new instance of the {@link com.valmeto.metadata.common.codepage.Sort}.
     *
     * @return instance of {@link com.valmeto.metadata.common.codepage.Sort}.
     */
    public Sort createSort()
    {
        Sort sort = new SortImpl();
        return sort;
    }

    /**
     * Creates a proxy instance of the {@link com.valmeto.metadata.common.codepage.Sort}.
     *
     * @param identity the identity of the proxy.
     * @return proxy instance of {@link com.valmeto.metadata.common.codepage.Sort}.
     */
    private Sort createSortProxy(IIdentity identity)
    {
        Sort sort = new SortImpl(identity);
        return sort;
    }
    /**
     * Creates a new instance of the {@link com.valmeto.metadata.common.codepage.SortSystem}.
     *
     * @return instance of {@link com.valmeto.metadata.common.codepage.SortSystem}.
     */
    public SortSystem createSortSystem()
    {
        SortSystem sortSystem = new SortSystemImpl();
        return sortSystem;
    }

    /**
     * Creates a proxy instance of the {@link com.valmeto.metadata.common.codepage.SortSystem}.
     *
     * @param identity the identity of the proxy.
     * @return proxy instance of {@link com.valmeto.metadata.common.codepage.SortSystem}.
     */
    private SortSystem createSortSystemProxy(IIdentity identity)
    {
        SortSystem sortSystem = new SortSystemImpl(identity);
        return sortSystem;
    }

    /**
     * This singleton's type list decides which classes create() and createProxy() accept.
     */
    public IPackage getPackage() {
        return CodepageIPackage.I_INSTANCE;
    }
}
