package com.valmeto.metadata.common.typesystem.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.collection.IMFRedefiningList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.types.impl.TypeContainerImpl;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.DataTypeConversion;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.common.typesystem.TypeSystemMap;
import com.valmeto.metadata.common.typesystem.TypesystemIPackage;

import java.util.List;

/**
 * TypeSystem type definition
 *
 * \sa TypesystemIPackage
 */
public class TypeSystemImpl extends TypeContainerImpl implements TypeSystem
{

    /** @see java.io.Serializable */
    private static final long serialVersionUID = -4932748186497441690L;

    /**
     * Used only as a scratch index inside initIProperties.
     */
    private static int PROPERTY_ID;

    protected IMFAbstractList<DataTypeConversion> conversions;

    protected IMFRedefiningList<Type, DataType> dataTypes;

    protected IMFAbstractList<TypeSystemMap> ownedMaps;


    /** Constructor */
    public TypeSystemImpl() {
       super();
       // This is checked only when assertions are enabled. The object-info field has to exist
       // before the class is assigned on the next line.
       assert iObjInfo != null;
       iSetIClass( TypesystemIPackage.I_INSTANCE.getTypeSystemIClass());
    }

    /** Constructor
     * @param identity identity of the proxy to create
     * */
    public TypeSystemImpl( IIdentity identity ) {

       assert iObjInfo != null;

       // A proxy carries only its identity. Its lists stay null, and its getters throw unless
       // resolution is in progress or the callback succeeds.
       iIsProxy=true;
       iIdentity=identity;
       iSetIClass( TypesystemIPackage.I_INSTANCE.getTypeSystemIClass());

    }


    //**************************************************************************************//
    //** Start Getters and Setters
    //**************************************************************************************//


    /**
     * Checks the cardinality of {@link #getConversions() conversions}.
     *
     * @see #getConversions() conversions
     * @return true if conversions is non-null and has a cardinality greater than 0.
     */
    public boolean hasConversions() {
       // A proxy may be read only while it is being resolved or when the callback resolves it now.
       // isResolvingProxy is tested first, so a read made during resolution does not start another
       // resolution.
       if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()){
          throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
       }
       // A list that was never created counts as empty. This check does not allocate one.
       return (conversions != null && conversions.size() > 0);
    }

    /**
     * Get all {@link DataTypeConversion dataType conversions} defined within this TypeSystem.
     *
     * @return {@link java.util.List List} of {@link DataTypeConversion dataTypeConversions} objects, if available.
     */
    public List<DataTypeConversion> getConversions(){
       if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()){
          throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
       }
       // The list is created lazily on first access, so a new object or a proxy holds no list
       // until a getter asks for one.
       if( conversions == null) {
          conversions = (IListCreator.createBaseList( this, TypeSystem.Properties.CONVERSIONS, (IClass) null));
       }
       return conversions;
    }

    /**
     * Rare cases only: Unset the list and then add the items to it.
     *
     * @see #getConversions()
     * @param l contains items that will be added to conversions.
     */
    private void setConversions( List<DataTypeConversion> l){
       // The getter runs first so the field exists, and the proxy check applies, before clear is
       // called.
       getConversions();
       conversions.clear();
       conversions.addAll(l);
    }

    /**
     * Checks the cardinality of {@link #getDataTypes() dataTypes}.
     *
     * @see #getDataTypes() dataTypes
     * @return true if dataTypes is non-null and has a cardinality greater than 0.
     */
    public boolean hasDataTypes() {
       if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()){
          throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
       }
       // dataTypes has no storage of its own, so its cardinality is the inherited hasTypes.
       return hasTypes();
    }

    /**
     * Returns the {@link Type types} of this TypeSystem as a list of {@link DataType DataTypes}.
     *
     * @return {@link java.util.List List} of {@link DataType dataTypes} objects, if available.
     */
    public List<DataType> getDataTypes() {
       if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()){
          throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
       }
       if( dataTypes == null) {
           // The redefining list is created once, over the list from getTypes(), and presents
           // those same items as DataType.
           dataTypes = (IListCreator.createRedefiningList((IMFAbstractList) getTypes()));
       }
       return dataTypes;
    }

    /**
     * Rare cases only: Unset the list and then add the items to it.
     *
     * @see #getDataTypes()
     * @param l contains items that will be added to dataTypes.
     */
    private void setDataTypes( List<DataType> l){
       getDataTypes();
       dataTypes.clear();
       dataTypes.addAll(l);
    }

    /**
     * Checks the cardinality of {@link #getOwnedMaps() ownedMaps}.
     *
     * @see #getOwnedMaps() ownedMaps
     * @return true if ownedMaps is non-null and has a cardinality greater than 0.
     */
    public boolean hasOwnedMaps() {
       if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()){
          throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
       }
       return (ownedMaps != null && ownedMaps.size() > 0);
    }

    /**
     * @return {@link java.util.List List} of {@link TypeSystemMap typeSystemMaps} objects, if available.
     */
    public List<TypeSystemMap> getOwnedMaps(){
       if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()){
          throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
       }
       if( ownedMaps == null) {
          ownedMaps = (IListCreator.createBaseList( this, TypeSystem.Properties.OWNED_MAPS, (IClass) null));
       }
       return ownedMaps;
    }

    /**
     * Rare cases only: Unset the list and then add the items to it.
     *
     * @see #getOwnedMaps()
     * @param l contains items that will be added to ownedMaps.
     */
    private void setOwnedMaps( List<TypeSystemMap> l){
       getOwnedMaps();
       ownedMaps.clear();
       ownedMaps.addAll(l);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Type> getTypes() {
       if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()){
          throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
       }
       // Passing DataType.ICLASS and DATA_TYPES makes the inherited types collection serve as this
       // class's dataTypes property. As a result, getTypes, getDataTypes and case 4 all rest on
       // one list.
       return (List<Type>) getTypes(DataType.ICLASS,
       com.valmeto.metadata.common.typesystem.TypeSystem.Properties.DATA_TYPES);
    }


    //**************************************************************************************//
    //** End Getters and Setters
    //**************************************************************************************//



    //************** IObject Method Overrides **************//

    @Override
    public Object iGet( IProperty iProperty )
    {
          //first look a property ID associated with this class
           if( !iGetIClass().containsIProperty( iProperty ) )
              throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(),
                   iGetIClass().getQualifiedName()});
           //determine if this property ID is in the superClass, and therefore holds the property value
           int propertyId = 0;
           propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        	 // Ids 0 to 2 are the inherited container properties and ids 3 to 5 belong to this
        	 // class. The threshold 3 and the case labels rely on the positions read in
        	 // initIProperties, so the two places have to change together.
        	 if (propertyId < 3)
              return super.iGet( iProperty );

           switch( ((IPropertyInternal)iProperty).getPropertyId() )
           {
           case 3:  // conversions
              return this.getConversions();
           case 4:  // dataTypes
              // Returns the same backing items as getDataTypes, typed as Type.
              return this.getTypes();
           case 5:  // ownedMaps
              return this.getOwnedMaps();
           default:
           	throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(),
                   iGetIClass()} );
           }

    }

    @Override
    public Object iGet( IProperty iProperty, boolean bEncrypted )
    {
       if( !iGetIClass().containsIProperty( iProperty ) )
           	throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(),
                     iGetIClass().getQualifiedName()});
        //determine if this property ID is in the superClass, and therefore holds the property value
         int propertyId = 0;
         propertyId = ((IPropertyInternal)iProperty).getPropertyId();
         if( propertyId < 3)
             return super.iGet( iProperty, bEncrypted );

        switch( ((IPropertyInternal)iProperty).getPropertyId() )
        {
        case 3:  // conversions
           return this.getConversions();
        case 4:  // dataTypes
           return this.getTypes();
        case 5:  // ownedMaps
           return this.getOwnedMaps();
        default:
        	throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(),
                 iGetIClass()} );
        }

     }

    @Override
    public boolean iHasItems( IProperty iProperty )
    {
     // Membership is checked before the proxy check, so an unknown property gives an
     // illegal-argument error even on an unresolved proxy.
     if (!iGetIClass().containsIProperty(iProperty))
         throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(),
                   iGetIClass().getQualifiedName()});

     if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
         throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
     }
     //determine if this property ID is in the superClass, and therefore holds the property value
     int propertyId = 0;
     propertyId = ((IPropertyInternal)iProperty).getPropertyId();
     if(propertyId < 3) {
         return super.iHasItems( iProperty );
     }
     switch( ((IPropertyInternal)iProperty).getPropertyId() ) {
     case 3:  // conversions
        return this.hasConversions();
     case 4:  // dataTypes
        // hasTypes is used rather than hasDataTypes because the proxy check has already run above.
        return this.hasTypes();
     case 5:  // ownedMaps
        return this.hasOwnedMaps();
     default:
         throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(),
                                                 iGetIClass()} );
     }
    }

    @Override
    public void iSet( IProperty iProperty, Object newValue )
    {
       if( !iGetIClass().containsIProperty( iProperty ) )
          throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(),
                iGetIClass().getQualifiedName()});
        //determine if this property ID is in the superClass, and therefore holds the property value
        int propertyId = 0;
        propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if( propertyId < 3)
        {
           super.iSet( iProperty, newValue );
           return;
        }

        switch( ((IPropertyInternal)iProperty).getPropertyId() )
        {
        // Collection properties cannot be replaced as a whole. Callers change their contents
        // through the list returned by the matching getter.
        case 3:  // conversions
           throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(),
                  iGetIClass()}); 
        case 4:  // dataTypes
       	throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(),
           iGetIClass()}); 
        case 5:  // ownedMaps
       	throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(),
           iGetIClass()}); 
        default:
       	throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(),
           iGetIClass()}); 
        }
     }

    @Override
    public void iSet( IProperty iProperty, Object newValue, boolean bEncrypted )
    {
       if( !iGetIClass().containsIProperty( iProperty ) )
       throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(),
       iGetIClass().getQualifiedName()});

       //determine if this property ID is in the superClass, and therefore holds the property value
        int propertyId = 0;
        propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if( propertyId < 3)
        {
           super.iSet( iProperty, newValue, bEncrypted );
           return;
        }

        switch( ((IPropertyInternal)iProperty).getPropertyId())
        {
        // The collections are refused here as well, whatever the encryption flag.
        case 3:  // conversions
          	throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(),
              iGetIClass()}); 
        case 4:  // dataTypes
       	throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(),
           iGetIClass()}); 
        case 5:  // ownedMaps
       	throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(),
           iGetIClass()}); 
        default:
       	throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(),
           iGetIClass()});
        }
     }

     /**
      * {@inheritDoc}
      */
     public void iInverseSet( IProperty iProperty, Object newValue )
     {
        if( !iGetIClass().containsIProperty( iProperty ) )
        	throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(),
               iGetIClass().getQualifiedName()});

         //determine if this property ID is in the superClass, and therefore holds the property value
         int propertyId = 0;
         propertyId = ((IPropertyInternal)iProperty).getPropertyId();
         if( propertyId < 3)
         {
            super.iInverseSet( iProperty, newValue );
            return;
         }

         switch( ((IPropertyInternal)iProperty).getPropertyId()) {
         // The inverse side of each collection is refused the same way as a direct set.
         case 3:  // conversions
           	throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(),
               iGetIClass()}); 
         case 4:  // dataTypes
        	throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(),
            iGetIClass()}); 
         case 5: // ownedMaps
        	throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(),
            iGetIClass()}); 
         default:
         	throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(),
                iGetIClass()});
         }
      }



      //************** Other Methods **************//

    /**
     * @see Object#toString()
     */
    public String toString() {
        StringBuilder s = new StringBuilder();
        // Built only from the interface name and hashCode. None of the getters is called, so
        // printing neither resolves a proxy nor creates a list.
        s.append("com.valmeto.metadata.common.typesystem.TypeSystem").append('['); //$NON-NLS-1$
        s.append(hashCode()).append(']');
        return s.toString();
    }



    //************** Properties Definitions **************//


    /**
    * Initialize all properties for TypeSystemImpl
    */
    public static void initIProperties()
    {
       // Each property is taken by its position in getAllProperties(true), which also lists
       // inherited properties. Positions 3, 4 and 5 must agree with the case labels in iGet,
       // iHasItems, iSet and iInverseSet. This must run before getConversions or getOwnedMaps is
       // first called, because they pass these properties when creating their lists.
       PROPERTY_ID = 3;
       TypeSystem.Properties.CONVERSIONS = (IProperty) TypesystemIPackage.I_INSTANCE.getTypeSystemIClass().getAllProperties( true ).get( PROPERTY_ID);

       PROPERTY_ID = 4;
       TypeSystem.Properties.DATA_TYPES = (IProperty) TypesystemIPackage.I_INSTANCE.getTypeSystemIClass().getAllProperties( true ).get( PROPERTY_ID);

       PROPERTY_ID = 5;
       TypeSystem.Properties.OWNED_MAPS = (IProperty) TypesystemIPackage.I_INSTANCE.getTypeSystemIClass().getAllProperties( true ).get( PROPERTY_ID);
    }



}
