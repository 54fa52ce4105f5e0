/*
 * Implements a type library model object: it holds a list of imported libraries, a type system
 * reference, urn and urn-prefix strings, and a user-types view layered over the types list
 * inherited from the container superclass. Each accessor defined here first runs the same proxy
 * guard: a proxy that is not already resolving must resolve through its callback, or the call
 * throws UnresolvedProxyException. The reflective entry points iGet, iSet, iHasItems and
 * iInverseSet send property ids below 3 to the superclass and map ids 3 to 8 onto this class's
 * accessors or fields. initIProperties must run before the lazy lists are built or change events
 * are sent, because both read the static TypeLibrary.Properties constants it fills.
 */
package com.valmeto.metadata.common.typesystem.typelibrary.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.collection.IMFRedefiningList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.types.DerivedType;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.types.impl.TypeContainerImpl;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.common.typesystem.typelibrary.TypeLibrary;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage;

import java.util.List;

/**
 * Setters that change a value report the old and new value to the runtime's object change
 * listener, but only while that listener is active.
 */
public class TypeLibraryImpl extends TypeContainerImpl implements TypeLibrary {
    private static final long serialVersionUID = 5057361200025361019L;

    /**
     * Index of the property currently being looked up in {@link #initIProperties()}
     */
    private static int PROPERTY_ID;    

	/**
     * The cached value of the '{@link #getImportedLibraries() <em>Imported Libraries</em>}' attribute list.
     * @see #getImportedLibraries()
     */
    protected IMFAbstractList<TypeLibrary> importedLibraries;


	/**
     * The cached value of the '{@link #getTypeSystem() <em>Type System</em>}' reference.
     * @see #getTypeSystem()
     */
    protected TypeSystem typeSystem;


	/**
     * The value of the '{@link #getUrn() <em>Urn</em>}' attribute, empty by default.
     * @see #getUrn()
     */
    protected String urn = "";


	/**
     * The value of the '{@link #getUrnPrefix() <em>Urn Prefix</em>}' attribute, empty by default.
     * @see #getUrnPrefix()
     */
    protected String urnPrefix = "";

    /**
     * The cached value of the '{@link #getUserTypes() <em>User Types</em>}' list.
     * @see #getUserTypes()
     */
    protected IMFRedefiningList<Type, DerivedType> userTypes;

	/**
     * Creates a new object with its {@link IClass} set to the TypeLibrary class.
     */
    public TypeLibraryImpl() {
        super();
        // This check runs only when assertions are enabled, and it relies on the superclass
        // constructor having set up iObjInfo.
        assert iObjInfo != null;
        iSetIClass(TypelibraryIPackage.I_INSTANCE.getTypeLibraryIClass());
    }
    
    /**
     * Creates a new proxy object with the given {@link IIdentity}.
     */
    public TypeLibraryImpl(IIdentity iIdentity){
        // The compiler inserts an implicit super() call before this line, so the same superclass
        // setup runs as in the no-argument constructor before the proxy flag and identity are
        // recorded.
        assert iObjInfo != null;
        // With this flag set, every accessor below must resolve the proxy before it may read or
        // write state.
        iIsProxy = true;
        this.iIdentity = iIdentity;
        iSetIClass(TypelibraryIPackage.I_INSTANCE.getTypeLibraryIClass());
    }



	/**
	 * {@inheritDoc}
	 */
    public boolean hasImportedLibraries() {
    	// The guard passes for a non-proxy object, or for a proxy that is already resolving, or
    	// for one whose callback resolves it now. In any other case the call fails before any
    	// field is touched.
    	if( iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback() )
    		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);

    	// If the list was never created, this returns false without creating it, unlike
    	// getImportedLibraries.
    	return importedLibraries != null && importedLibraries.size() > 0;
    }
    

	/**
	 * {@inheritDoc}
	 */
    public List<TypeLibrary> getImportedLibraries() {
    	if( iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback() )
    		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);

    	final IProperty iProperty = TypeLibrary.Properties.IMPORTED_LIBRARIES;
    	// A null value class is passed, so the list is created without a specific element class.
    	final IClass iValueClass = null;
    	// The list is created lazily on first access and bound to this owner and the
    	// IMPORTED_LIBRARIES property. That property is null until initIProperties has run.
    	if (this.importedLibraries == null) {
    		this.importedLibraries = IListCreator.createBaseList(this, iProperty, iValueClass);
    	}
        return this.importedLibraries;
    }

	/**
     * Replaces the contents of the '{@link #getImportedLibraries() <em>Imported Libraries</em>}' list. 
     */
    private void setImportedLibraries(List<TypeLibrary>newValue) {
    	// Clearing and then refilling keeps the same list instance, so any list reference handed
    	// out earlier by getImportedLibraries sees the new contents.
    	getImportedLibraries(); // Makes sure the list exists
    	this.importedLibraries.clear();
    	this.importedLibraries.addAll(newValue);
    }	



	/**
	 * {@inheritDoc}
	 */
    public TypeSystem getTypeSystem() {
    	if( iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback() )
    		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);

        return (TypeSystem)typeSystem;
    }

	/**
	 * {@inheritDoc}
	 */
    public void setTypeSystem(TypeSystem newValue) {
    	if( iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback() )
    		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);

    	// If a typeSystem Delegated Object is sent in, get its backend delegatee
    	TypeSystem newTSObj = newValue;
    	// A delegated wrapper is unwrapped, so the field always stores the backend object and
    	// never the wrapper.
    	if( newValue != null && newValue instanceof IDelegatedObject ) {
            newTSObj = (TypeSystem)((IDelegatedObject)newValue).getDelegatee();
    	}

        // This is a reference comparison against the unwrapped value. Passing the same delegated
        // wrapper a second time therefore returns here without firing a second event.
        if( typeSystem == newTSObj)
            return;


        TypeSystem oldValue = typeSystem;
        typeSystem = newTSObj;

        // The listener receives the unwrapped old and new objects, not the argument exactly as the
        // caller passed it.
        if(IMFRuntime.getInstance().isListenerActive())
        	IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, com.valmeto.metadata.common.typesystem.typelibrary.TypeLibrary.Properties.TYPE_SYSTEM, oldValue, newTSObj);
    }

	/**
	 * {@inheritDoc}
	 */
    public String getUrn() {

    	if( iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback() )
    		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);

        return urn;
    }

	/**
	 * {@inheritDoc}
	 */
    public void setUrn(String newValue) {

    	if( iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback() )
    		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    	// The no-op check runs after the proxy check, against the loaded value. A null argument never
    	// matches here and is stored as an empty string.
    	if( urn != null && urn.equals(newValue) ) // If identical values, operation should be no-op
    		return;

        // Worked example: when urn is "" and setUrn(null) is called, "".equals(null) is false, so
        // the method goes on, stores "" again and fires an event from "" to "". No value actually
        // changes, yet the event is sent.
        String oldValue = urn;

        // Setting the new value as an empty string if newValue = null
        if( newValue == null )
            newValue = "";

        urn = newValue;

        if(IMFRuntime.getInstance().isListenerActive())
        	IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, com.valmeto.metadata.common.typesystem.typelibrary.TypeLibrary.Properties.URN, oldValue, newValue);
    }

	/**
	 * {@inheritDoc}
	 */
    public String getUrnPrefix() {

    	if( iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback() )
    		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);

        return urnPrefix;
    }

	/**
	 * {@inheritDoc}
	 */
    public void setUrnPrefix(String newValue) {

    	// A null urnPrefix, which iInverseSet can leave behind, skips the equality check and is
    	// replaced by the new value.
    	if( iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback() )
    		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    	// The same order as in setUrn applies here: the no-op check runs after the proxy check,
    	// and a null argument is stored as an empty string.
    	if( urnPrefix != null && urnPrefix.equals(newValue) ) // If identical values, operation should be no-op
    		return;

        String oldValue = urnPrefix;

        // Setting the new value as an empty string if newValue = null
        if( newValue == null )
            newValue = "";

        urnPrefix = newValue;

        if(IMFRuntime.getInstance().isListenerActive())
        	IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, com.valmeto.metadata.common.typesystem.typelibrary.TypeLibrary.Properties.URN_PREFIX, oldValue, newValue);
    }

	/**
	 * {@inheritDoc}
	 */
    public boolean hasUserTypes() {
    	if( iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback() )
    		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);

    	// This reports on the inherited types list, which is the same list that getUserTypes
    	// wraps.
    	return super.hasTypes();
    }
    

	/**
	 * {@inheritDoc}
	 */
    public List<DerivedType> getUserTypes() {
    	if( iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback() )
    		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);

    	// The wrapper is built once, over the list that getTypes returns at the first call, and is
    	// then cached. The cast assumes that getTypes returns an IMFAbstractList.
    	if( userTypes == null) {
    		// Wraps the list returned by getTypes()
    		this.userTypes = IListCreator.createRedefiningList((IMFAbstractList<Type>)this.getTypes());
    	}
    	
        return this.userTypes;
    }

	/**
     * Replaces the contents of the '{@link #getUserTypes() <em>User Types</em>}' list. 
     */
    private void setUserTypes(List<DerivedType> newValue) {
    	// The list is filled in place, the same way as setImportedLibraries. Changes go through
    	// the redefining wrapper into the underlying types list.
    	getUserTypes(); // Makes sure the list exists
    	this.userTypes.clear();
    	this.userTypes.addAll(newValue);
    }	

	/**
	 * {@inheritDoc}
	 */
    public List<Type> getTypes() {

    	if( iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback() )
    		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);

        // The inherited overload receives the DerivedType class and the USER_TYPES property, which
        // ties the container's types list to the user-types property.
        return this.getTypes(DerivedType.ICLASS, TypeLibrary.Properties.USER_TYPES);
    }



    /**
     * {@inheritDoc}
     */
    public Object iGet( IProperty iProperty ) {

    	// Membership in this class's IClass is checked first, so the cast to IPropertyInternal
    	// below is applied only to a property this class declares or inherits.
    	if( !iGetIClass().containsIProperty(iProperty) )
    		throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

    	int id = ((IPropertyInternal)iProperty).getPropertyId();
    	// Ids 0 to 2 belong to the superclass's properties, and this class handles only ids 3 and
    	// above.
    	if( id < 3 )
    		return super.iGet(iProperty);

        // Each case calls the public getter, so the proxy guard runs inside it. Example: a
        // property with id 6 goes to getUrn, which throws on an unresolvable proxy before it
        // returns the urn.
        switch( ((IPropertyInternal)iProperty).getPropertyId()) {
            case 3 :
                return getImportedLibraries();
            case 4 :
                return getName();
            case 5 :
                return getTypeSystem();
            case 6 :
                return getUrn();
            case 7 :
                return getUrnPrefix();
            case 8 :
                return getTypes();
        }
        // This line is reached only for a property the class contains whose id is above 8.
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
    }

    /**
     * {@inheritDoc}
     */
    public Object iGet( IProperty iProperty, boolean encrypted) {
    	if( !iGetIClass().containsIProperty(iProperty) )
    		throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

    	// The encrypted flag goes only to the superclass for ids below 3. For ids 3 to 8 it has no
    	// effect, and the same plain getters as in iGet are used.
    	int id = ((IPropertyInternal)iProperty).getPropertyId();
    	if( id < 3 )
    		return super.iGet(iProperty, encrypted);


        switch( ((IPropertyInternal)iProperty).getPropertyId()) {
            case 3 :
                return getImportedLibraries();
            case 4 :
                return getName();
            case 5 :
                return getTypeSystem();
            case 6 :
                return getUrn();
            case 7 :
                return getUrnPrefix();
            case 8 :
                return getTypes();
        }
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
    }



    /**
     * {@inheritDoc}
     */
    public boolean iHasItems( IProperty iProperty ) {
    	if( !iGetIClass().containsIProperty(iProperty) )
    		throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

    	// Unlike iGet, this method runs the proxy guard itself, after the membership check and
    	// before dispatch.
    	if( iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback() )
    		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);

    	int id = ((IPropertyInternal)iProperty).getPropertyId();
    	if( id < 3 )
    		return super.iHasItems(iProperty);

        // Only ids 3 and 8 are collections. Any other id at 3 or above, such as urn, ends in the
        // illegal-invocation exception below.
        switch( ((IPropertyInternal)iProperty).getPropertyId()) {
            case 3 :
                return hasImportedLibraries();
            case 8 :
                // The inherited hasTypes is called here instead of hasUserTypes. That is enough
                // because the proxy guard has already run at the top of this method.
                return hasTypes();
        }

        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
    }

    /**
     * {@inheritDoc}
     */
    public void iSet( IProperty iProperty, Object newValue ) {
    	if( !iGetIClass().containsIProperty(iProperty) )
    		throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

    	// Ids below 3 are handed to the superclass setter, and the method returns at once.
    	int id = ((IPropertyInternal)iProperty).getPropertyId();
    	if( id < 3 ) {
    		super.iSet(iProperty, newValue);
    		return ;
    	}


        switch( ((IPropertyInternal)iProperty).getPropertyId()) {
            // A collection property cannot be replaced as a whole. Callers change it through the
            // list that iGet returns.
            case 3 :
            	throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
            case 4 :
                // Each value is cast to the property's type, so a value of the wrong type raises
                // ClassCastException before anything is stored.
                setName((String)newValue);
                return ;
            case 5 :
                setTypeSystem((TypeSystem)newValue);
                return ;
            case 6 :
                setUrn((String)newValue);
                return ;
            case 7 :
                setUrnPrefix((String)newValue);
                return ;
            case 8 :
            	throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
        }

        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
    }


    /**
     * {@inheritDoc}
     */
    public void iSet( IProperty iProperty, Object newValue, boolean encrypted ) {
    	if( !iGetIClass().containsIProperty(iProperty) )
    		throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

    	// As in the two-argument iSet, the encrypted flag only reaches the superclass. Ids 3 to 8
    	// go to the same public setters.
    	int id = ((IPropertyInternal)iProperty).getPropertyId();
    	if( id < 3 ) {
    		super.iSet(iProperty, newValue, encrypted);
    		return ;
    	}


        switch( ((IPropertyInternal)iProperty).getPropertyId()) {
            case 3:
            	throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
            case 4 :
                setName((String)newValue);
                return ;
            case 5 :
                setTypeSystem((TypeSystem)newValue);
                return ;
            case 6 :
                setUrn((String)newValue);
                return ;
            case 7 :
                setUrnPrefix((String)newValue);
                return ;
            case 8 :
            	throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
        }
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});        
    }


    /**
     * This method writes fields directly. It skips the proxy guard, the no-op check, the
     * null-to-empty conversion, the delegate unwrapping and the listener event. Example:
     * iInverseSet(URN, null) leaves urn null, whereas setUrn(null) would store "".
     */
    @Override
    public void iInverseSet( IProperty iProperty, Object newValue ) {
    	if( !iGetIClass().containsIProperty(iProperty) )
    		throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

    	int id = ((IPropertyInternal)iProperty).getPropertyId();
    	if( id < 3 ) {
    		super.iInverseSet(iProperty, newValue);
    		return ;
    	}


        switch( ((IPropertyInternal)iProperty).getPropertyId()) {
            case 3:
            	throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
            case 4 :
                // The name field is inherited. Reflective reads of id 4 go through getName, but
                // this line bypasses setName.
                this.name = (String)newValue;
                return ;
            case 5:
                // The value is stored as given, with no unwrapping, so a delegated wrapper ends up
                // in the field as is.
                this.typeSystem = (TypeSystem)newValue;
                return;
            case 6:
                this.urn = (String)newValue;
                return;
            case 7:
                this.urnPrefix = (String)newValue;
                return;
            case 8:
            	throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});                
            default:
            	throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
        }        
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
		// The output is built from the identity hash only and reads no property, so toString never
		// triggers the proxy guard.
		final StringBuilder result = new StringBuilder();
		result.append("com.valmeto.metadata.common.typesystem.typelibrary.TypeLibrary");
        result.append('[');
        result.append(this.hashCode());
        result.append(']');
        return result.toString();
    }

    /**
     * Initializes all the Properties related to this class from the {@link TypelibraryIPackage} TypeLibrary class
     */
    public static void initIProperties() {

        // Initialize the property importedLibraries
        PROPERTY_ID = 3;
        // The list index used here is the same id that the switches above dispatch on. The order
        // of getAllProperties(true) must therefore put importedLibraries at position 3 through
        // userTypes at position 8.
        TypeLibrary.Properties.IMPORTED_LIBRARIES = (IProperty)TypelibraryIPackage.I_INSTANCE.getTypeLibraryIClass().getAllProperties(true).get(PROPERTY_ID);

        // Initialize the property name        
        PROPERTY_ID = 4;
        // Position 4 is assigned to the NAME constant, the same id that iGet and iSet route to
        // getName and setName.
        com.valmeto.metadata.common.typesystem.typelibrary.TypeLibrary.Properties.NAME = (IProperty)TypelibraryIPackage.I_INSTANCE.getTypeLibraryIClass().getAllProperties(true).get(PROPERTY_ID);

        // Initialize the property typeSystem
        PROPERTY_ID = 5;
        TypeLibrary.Properties.TYPE_SYSTEM = (IProperty)TypelibraryIPackage.I_INSTANCE.getTypeLibraryIClass().getAllProperties(true).get(PROPERTY_ID);

        // Initialize the property urn
        PROPERTY_ID = 6;
        TypeLibrary.Properties.URN = (IProperty)TypelibraryIPackage.I_INSTANCE.getTypeLibraryIClass().getAllProperties(true).get(PROPERTY_ID);

        // Initialize the property urnPrefix
        PROPERTY_ID = 7;
        TypeLibrary.Properties.URN_PREFIX = (IProperty)TypelibraryIPackage.I_INSTANCE.getTypeLibraryIClass().getAllProperties(true).get(PROPERTY_ID);

        // Initialize the property userTypes
        PROPERTY_ID = 8;
        // USER_TYPES is read by getTypes, so types access depends on this assignment having run.
        TypeLibrary.Properties.USER_TYPES = (IProperty)TypelibraryIPackage.I_INSTANCE.getTypeLibraryIClass().getAllProperties(true).get(PROPERTY_ID);
    }
    
} //TypeLibraryImpl
