/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;

import java.util.Collection;

/** Base of every model object: its class, its object info with the container, and the proxy flag. */
public abstract class IObjectImpl implements IObjectInternal {
	/** This object's own info; set before any subclass constructor runs. */
	protected IObjectInfo iObjInfo = new Info(this);

	/** Set by the proxy constructors. */
	protected boolean iIsProxy;

	private IClass iClass;

	public IObjectImpl() {
	}

	public void iSetIClass(IClass iClass) {
		this.iClass = iClass;
	}

	@Override
	public IClass iGetIClass() {
		return iClass;
	}

	@Override
	public boolean iIsProxy() {
		return iIsProxy;
	}

	/** True only while the runtime resolves this proxy; no resolver is installed here. */
	protected boolean isResolvingProxy() {
		return false;
	}

	/** Asks the installed resolver to resolve this proxy; with none installed it answers false. */
	protected boolean resolveProxyUsingCallback() {
		return false;
	}

	/** Checks before an identity is assigned; none are needed here. */
	protected void performChecksBeforeSet() {
	}

	/** Checks before an internal id is assigned; none are needed here. */
	protected void performChecksBeforeSet(long internalId) {
	}

	@Override
	public IObjectInfo iGetIObjectInfo() {
		return iObjInfo;
	}

	@Override
	public IObjectInternal iGetAggregator() {
		return null;
	}

	@Override
	public IObjectInternal iGetContainer() {
		return ((Info) iObjInfo).container;
	}

	@Override
	public IProperty iGetContainmentProperty() {
		return ((Info) iObjInfo).containmentProperty;
	}

	@Override
	public void iSetContainer(IObjectInternal container) {
		((Info) iObjInfo).container = container;
	}

	@Override
	public void iSetContainmentProperty(IProperty property) {
		((Info) iObjInfo).containmentProperty = property;
	}

	/**
	 * Moves this object into the container under the property: it leaves its previous container
	 * and, for a collection property, joins the container's list. (null, null) only detaches it.
	 */
	@SuppressWarnings("unchecked")
	protected void iSetContainer(IObjectInternal container, IProperty property) {
		detach(this);
		if (container != null && property.isCollection()) {
			((Collection<Object>) container.iGet(property)).add(this);
		} else {
			iSetContainer(container);
			iSetContainmentProperty(property);
		}
	}

	/**
	 * Takes the object out of its container, unless that container is a proxy: out of a collection
	 * property, or else by clearing the container's property through iInverseSet.
	 */
	public static void detach(IObjectInternal object) {
		IObjectInternal container = object.iGetContainer();
		IProperty property = object.iGetContainmentProperty();
		if (container != null && !container.iIsProxy() && property != null) {
			if (property.isCollection())
				((Collection<?>) container.iGet(property)).remove(object);
			else
				container.iInverseSet(property, null);
		}
		object.iSetContainer(null);
		object.iSetContainmentProperty(null);
	}

	/** The runtime's record of one object. */
	public static final class Info implements IObjectInfo {
		private final IObjectImpl owner;
		private String identityString;
		private IIdentity identity;
		private IObjectInternal container;
		private IProperty containmentProperty;

		Info(IObjectImpl owner) {
			this.owner = owner;
		}

		@Override
		public void setIdentityString(String identity) {
			this.identityString = identity;
		}

		@Override
		public String getIdentityString() {
			return identityString;
		}

		@Override
		public boolean isProxy() {
			return owner.iIsProxy;
		}

		@Override
		public IIdentity getIdentity() {
			return identity;
		}

		public void setIdentity(IIdentity identity) {
			this.identity = identity;
		}

		@Override
		public Object getContainer() {
			return container;
		}
	}
}
