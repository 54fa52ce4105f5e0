/*
 * Creates the model objects of the adapter package and converts its one datatype to and from text.
 * create maps a class's type id to a new Library or DataAdapter, but only after checking that the
 * class belongs to the package that getPackage returns. createProxy uses the same mapping but
 * passes an identity to the constructor, after rejecting classes that cannot have proxies. The
 * datatype methods accept only type id 2, the OSSupportKind enum, and use its literal names as
 * text.
 */
package com.valmeto.metadata.common.adapter.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.adapter.AdapterIFactory;
import com.valmeto.metadata.common.adapter.AdapterIPackage;
import com.valmeto.metadata.common.adapter.DataAdapter;
import com.valmeto.metadata.common.adapter.Library;
import com.valmeto.metadata.common.adapter.OSSupportKind;

public class AdapterIFactoryImpl extends IFactoryImpl implements AdapterIFactory {

	private static final long serialVersionUID = 6249601563524511344L;

	@SuppressWarnings("unchecked")
	public <T> T create(IClass iClass) {
        // The membership check runs before the cast and type id switch, so a type id from another
        // package's numbering is never read here.
        if(!getPackage().getTypes().contains(iClass)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                    ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,
                    new Object[]{iClass.getName(), getPackage().getName()});
        }

		// Type id 0 builds a Library and 1 builds a DataAdapter. Any other id belonging to this
		// package, such as 2 for the OSSupportKind datatype, is rejected as not a valid
		// classifier.
		switch (((ITypeInternal) iClass).getTypeId()) {
            case 0:
                return (T) createLibrary();
            case 1:
                return (T) createDataAdapter();
			default:
                throw new com.valmeto.core.exception.IllegalArgumentException(
                        ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, 
                        new Object[] { iClass.getName() });
		}
	}

	@SuppressWarnings("unchecked")
    public <T> T createProxy(IClass iClass, IIdentity identity) {
        if(!getPackage().getTypes().contains(iClass)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                    ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,
                    new Object[]{iClass.getName(), getPackage().getName()});
        }
        // The checks run in a fixed order, and the first one that fails decides the message
        // argument. For example, an abstract class reports "abstract". Because identity is checked
        // last, a non-identifiable class passed with a null identity reports "non-externally
        // referable" rather than the null-identity message.
        if(!iClass.isIdentifiableClass()) {
            throw new com.valmeto.imf.icore.exception.InstantiationException(
                    ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
                    new Object[]{"non-externally referable"});
        }
        if(iClass.isAbstract()) {
            throw new com.valmeto.imf.icore.exception.InstantiationException(
                    ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
                    new Object[]{"abstract"});
        }
        if(iClass.isPrimitive()) {
            throw new com.valmeto.imf.icore.exception.InstantiationException(
                    ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
                    new Object[]{"primitive"});
        }  
        if(iClass.isAnnotationClass()) {
            throw new com.valmeto.imf.icore.exception.InstantiationException(
                    ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
                    new Object[]{"annotation"});
        }
        if(identity == null) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                    ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT, new Object[]{});
        }
        
        // Uses the same id mapping as create, but each branch builds its object through the
        // identity-taking constructor.
        switch (((ITypeInternal) iClass).getTypeId()) {
            case 0:
                return (T) createLibraryProxy(identity);
            case 1:
                return (T) createDataAdapterProxy(identity);
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(
                        ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER,
                        new Object[] { iClass.getName() });
        }
    }
	
	/**
	 * @see IFactory#datatypeFromString(IDatatype, String)
	 */
	public Object datatypeFromString(IDatatype iDataType, String initialValue) {
        switch (((ITypeInternal) iDataType).getTypeId())
        {
            // Parsing matches the exact constant name. For example, "LINUX_" gives LINUX_, while
            // "LINUX", "linux" or "7" do not match.
            case 2:
            {
                Object result = null;
                try {
                    // valueOf throws the standard IllegalArgumentException for an unknown name. It
                    // is caught so that an unknown name and a null input both fall through to the
                    // same framework exception below.
                    result = initialValue == null ? null : OSSupportKind.valueOf(initialValue);
                } catch (java.lang.IllegalArgumentException e) {
                    // Not a literal name; reported as an invalid enumerator below.
                }
                if (result==null)
                    throw new com.valmeto.core.exception.IllegalArgumentException(
                            ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type,
                            new Object[] { initialValue, iDataType.getName() });
                return result;
            }

            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(
                        ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, 
                        new Object[] { iDataType.getName() });
        }
    }

	/**
	 * @see IFactory#datatypeToString(IDatatype, Object)
	 */
    public String datatypeToString(IDatatype iDataType, Object value) {
        switch (((IDatatypeInternal) iDataType).getTypeId())
        {
            // Writes name(), which is the exact text that datatypeFromString parses back, so a
            // literal survives a round trip. A null value gives null here, whereas a null string
            // is rejected when parsing.
            case 2: return (value == null) ? null : ((OSSupportKind)value).name();

            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, new Object[] { iDataType.getName() });
        }
    }

	/**
	 * @see com.valmeto.metadata.common.adapter.AdapterIFactory#createLibrary()
	 */
	@Override
	public Library createLibrary() {
		Library library = new LibraryImpl();
		return library;
	}

    /**
     * Creates a proxy Library for the given identity.
     */
    private Library createLibraryProxy(IIdentity identity) {
        // The identity constructor builds a proxy. This method can only be reached through
        // createProxy, after all of its checks have passed.
        Library library = new LibraryImpl(identity);
        return library;
    }
    
	/**
	 * @see com.valmeto.metadata.common.adapter.AdapterIFactory#createDataAdapter()
	 */
	@Override
	public DataAdapter createDataAdapter() {
		DataAdapter dataAdapter = new DataAdapterImpl();
		return dataAdapter;
	}

    /**
     * Creates a proxy DataAdapter for the given identity.
     */
    private DataAdapter createDataAdapterProxy(IIdentity identity) {
        DataAdapter dataAdapter = new DataAdapterImpl(identity);
        return dataAdapter;
    }
    
	/**
	 * @see IFactory#getPackage()
	 */
	@Override
	public IPackage getPackage() {
		// This singleton package supplies the type list that create and createProxy use for their
		// membership checks.
		return AdapterIPackage.I_INSTANCE;
	}
}
