/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore;

import com.valmeto.imf.annotations.seed.Seed;
import com.valmeto.imf.icore.exception.SeedException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IObjectInternal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** The runtime singleton: package registry, object info, change listener and seed registry. */
public final class IMFRuntime {
	private static final IMFRuntime INSTANCE = new IMFRuntime();

	private final Object registryLock = new Object();
	private final Map<String, IPackage> packages = new HashMap<>();
	private final SeedRegistry seedRegistry = new SeedRegistry();
	private volatile IObjectChangeListener listener;

	private IMFRuntime() {
	}

	public static IMFRuntime getInstance() {
		return INSTANCE;
	}

	/** The one lock under which packages are checked, created and registered; it is reentrant. */
	public Object getIMFRegistryLockObject() {
		return registryLock;
	}

	public boolean isPackageRegistered(String qualifiedName) {
		synchronized (registryLock) {
			return packages.containsKey(qualifiedName);
		}
	}

	public IPackage getIPackageForName(String qualifiedName) {
		synchronized (registryLock) {
			return packages.get(qualifiedName);
		}
	}

	public void registerPackage(IPackage iPackage) {
		synchronized (registryLock) {
			packages.put(iPackage.getQualifiedName(), iPackage);
		}
	}

	public IObjectInfo getIObjectInfo(Object object) {
		return ((IObjectInternal) object).iGetIObjectInfo();
	}

	public IClass getIClass(Object object) {
		return ((IObjectInternal) object).iGetIClass();
	}

	public boolean isListenerActive() {
		return listener != null;
	}

	public IObjectChangeListener getObjectChangeListener() {
		return listener;
	}

	/** Installs the listener that every property change is reported to; null makes changes silent again. */
	public void setObjectChangeListener(IObjectChangeListener listener) {
		this.listener = listener;
	}

	public ISeedRegistry getSeedRegistry() {
		return seedRegistry;
	}

	/** Gives the object a new UUID identity and returns it. */
	public IIdentity assignUUID(Object object) {
		UUIDIdentity identity = new UUIDIdentity(UUID.randomUUID());
		((IObjectImpl.Info) getIObjectInfo(object)).setIdentity(identity);
		return identity;
	}

	public String identityToString(IIdentity identity) {
		return identity.toString();
	}

	private static final class UUIDIdentity implements IIdentity, java.io.Serializable {
		private static final long serialVersionUID = 1L;
		private final UUID uuid;

		UUIDIdentity(UUID uuid) {
			this.uuid = uuid;
		}

		@Override
		public String toString() {
			return uuid.toString();
		}
	}

	private static final class SeedRegistry implements ISeedRegistry {
		private final Set<Object> seeds = Collections.newSetFromMap(new IdentityHashMap<>());
		private final List<Object> ordered = new ArrayList<>();

		@Override
		public synchronized void register(Class<?> provider) throws SeedException {
			for (Field field : provider.getDeclaredFields()) {
				if (!field.isAnnotationPresent(Seed.class) || !Modifier.isStatic(field.getModifiers()))
					continue;
				try {
					field.setAccessible(true);
					record(field.get(null));
				} catch (IllegalAccessException | RuntimeException e) {
					throw new SeedException("Cannot read seed field " + field, e);
				}
			}
		}

		/** Records the object, or each element of a collection, with everything it contains. */
		private void record(Object value) {
			if (value instanceof Collection) {
				for (Object element : (Collection<?>) value)
					record(element);
				return;
			}
			if (!(value instanceof IObjectInternal) || !seeds.add(value))
				return;
			ordered.add(value);
			IObjectInternal object = (IObjectInternal) value;
			for (IProperty property : object.iGetIClass().getAllProperties(true))
				if (((IPackageImpl.IPropertyImpl) property).isContainment() && !object.iIsProxy())
					record(object.iGet(property));
		}

		@Override
		public synchronized List<Object> getObjectsByType(IClass iClass) {
			List<Object> result = new ArrayList<>();
			for (Object seed : ordered)
				if (((IObjectInternal) seed).iGetIClass().isTypeOf(iClass))
					result.add(seed);
			return result;
		}
	}
}
