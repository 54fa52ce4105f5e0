/*
 * Creates the four primitive parameter types String, Long, Boolean and Double. For each one it
 * records the qualified name of the value class that can represent it, then registers the types as
 * seeds. stringType is built in its field initializer and the other three in the static block, and
 * getAllTypes returns all four in that order.
 */
package com.valmeto.metadata.common.parameter.util;

import com.valmeto.imf.annotations.seed.Seed;
import com.valmeto.imf.annotations.seed.SeedProvider;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.exception.SeedException;
import com.valmeto.metadata.common.parameter.BooleanParameterValue;
import com.valmeto.metadata.common.parameter.DoubleParameterValue;
import com.valmeto.metadata.common.parameter.LongParameterValue;
import com.valmeto.metadata.common.parameter.ParameterType;
import com.valmeto.metadata.common.parameter.StringParameterValue;

import java.util.ArrayList;
import java.util.List;

@SeedProvider
public class PrimitiveParameterTypeSeed {
	private static final String SEED_IDENTITY = "com.valmeto.metadata.common.parameter.util.PrimitiveParameterTypeSeed";

	@Seed
	public static ParameterType stringType		= createType("String");
	
	@Seed
	public static ParameterType longType;
	@Seed
	public static ParameterType booleanType;
	@Seed
	public static ParameterType doubleType;
	
	private static final List<ParameterType> types;
	
	static {
		// stringType already exists from its field initializer, so only its representable value
		// class is added here.
		stringType.getRepresentableBy().add(StringParameterValue.ICLASS.getQualifiedName());
		
		longType 		= createType("Long");
		longType.getRepresentableBy().add(LongParameterValue.ICLASS.getQualifiedName());
		
		booleanType 	= createType("Boolean");
		booleanType.getRepresentableBy().add(BooleanParameterValue.ICLASS.getQualifiedName());
		
		doubleType 		= createType("Double");
		doubleType.getRepresentableBy().add(DoubleParameterValue.ICLASS.getQualifiedName());
		
		// The capacity of four matches the four types added below.
		types = new ArrayList<ParameterType>(4);
		
		types.add(stringType);
		types.add(longType);
		types.add(booleanType);
		types.add(doubleType);
		
		try {
			// Registration follows the creation of all four types; a SeedException is printed and
			// otherwise ignored.
			IMFRuntime.getInstance().getSeedRegistry().register(PrimitiveParameterTypeSeed.class);
		} catch (SeedException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the shared list itself, not a copy, so a change made by one caller is seen by every
	 * later caller.
	 */
	public static List<ParameterType> getAllTypes() {
		return types;
	}
	
	/**
	 * The identity is the seed identity, a ".", then the name, for example
	 * "com.valmeto.metadata.common.parameter.util.PrimitiveParameterTypeSeed.Long".
	 */
	private static ParameterType createType(String name) {
		ParameterType type = (ParameterType) ParameterType.ICLASS.create();
		type.setName(name);
		
		IMFRuntime.getInstance().getIObjectInfo(type).setIdentityString(SEED_IDENTITY + "." + name);
		return type;
	}
	
}
