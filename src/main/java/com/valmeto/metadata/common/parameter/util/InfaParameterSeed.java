/*
 * Builds six predefined string parameters and a parameter container holding them, gives each
 * object a fixed identity string, and registers this class with the runtime seed registry when the
 * class is first initialized. Field initializers run in textual order, so every parameter exists
 * before the container is created and before the static block adds them. Each parameter takes its
 * type from PrimitiveParameterTypeSeed, so initializing this class also initializes that seed
 * class.
 */
package com.valmeto.metadata.common.parameter.util;

import com.valmeto.imf.annotations.seed.Seed;
import com.valmeto.imf.annotations.seed.SeedProvider;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.exception.SeedException;
import com.valmeto.metadata.common.parameter.ParameterContainer;
import com.valmeto.metadata.common.parameter.PredefinedParameter;

@SeedProvider
public class InfaParameterSeed {
	private static final String SEED_IDENTITY = "com.valmeto.metadata.common.parameter.util.InfaParameterSeed";
	
	public static final PredefinedParameter runId		= createStringParameter("RunId");
	public static final PredefinedParameter CACHE_DIR 	= createStringParameter("CacheDir");
	public static final PredefinedParameter TEMP_DIR 	= createStringParameter("TempDir");
	public static final PredefinedParameter SOURCE_DIR 	= createStringParameter("SourceDir");
	public static final PredefinedParameter TARGET_DIR 	= createStringParameter("TargetDir");
	public static final PredefinedParameter REJECT_DIR 	= createStringParameter("RejectDir");
	
	@Seed
	public static final ParameterContainer container = (ParameterContainer) ParameterContainer.ICLASS.create();

	static {
		// identity of the container
		IMFRuntime.getInstance().getIObjectInfo(container).setIdentityString(SEED_IDENTITY + ".seedContainer");
		// Parameters are added in declaration order, so the container lists RunId first and
		// RejectDir last.
		container.getParameters().add(runId);
		container.getParameters().add(CACHE_DIR);
		container.getParameters().add(TEMP_DIR);
		container.getParameters().add(SOURCE_DIR);
		container.getParameters().add(TARGET_DIR);
		container.getParameters().add(REJECT_DIR);

		try {
			// Registration comes after the container is filled, so the registry sees all six
			// parameters; a SeedException is only printed, and class initialization still
			// completes.
			IMFRuntime.getInstance().getSeedRegistry().register(InfaParameterSeed.class);
		} catch (SeedException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The identity is the seed identity, a ".", then the name, for example
	 * "com.valmeto.metadata.common.parameter.util.InfaParameterSeed.CacheDir", so two parameters
	 * with the same name would get the same identity.
	 */
	private static PredefinedParameter createStringParameter(String name) {
		PredefinedParameter p = (PredefinedParameter) PredefinedParameter.ICLASS.create();
		p.setName(name);
		p.setType(PrimitiveParameterTypeSeed.stringType);
		
		// set identity of the parameter
		IMFRuntime.getInstance().getIObjectInfo(p).setIdentityString(SEED_IDENTITY + "." + name);
		return p;
	}
	
}
