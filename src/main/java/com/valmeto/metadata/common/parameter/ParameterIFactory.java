package com.valmeto.metadata.common.parameter;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.parameter.impl.ParameterIFactoryImpl;

/**
 * Factory for the package Parameter.
 */
public interface ParameterIFactory extends IFactory {

    /**
     * Interface fields are implicitly public, static and final. This single factory is therefore
     * created when ParameterIFactory is first initialized, and every caller shares it. Each create
     * method returns a new instance by its contract, never a shared one.
     */
    static final ParameterIFactory I_INSTANCE = new ParameterIFactoryImpl();

    /**
     * Creates a new instance of <code>ParameterContainer</code>.
     * 
     * @return a new instance of ParameterContainer
     */
    ParameterContainer createParameterContainer();

    /**
     * Creates a new instance of <code>ParameterType</code>.
     * 
     * @return a new instance of ParameterType
     */
    ParameterType createParameterType();

    /**
     * Creates a new instance of <code>BooleanParameterValue</code>.
     * 
     * @return a new instance of BooleanParameterValue
     */
    BooleanParameterValue createBooleanParameterValue();

    /**
     * Creates a new instance of <code>DoubleParameterValue</code>.
     * 
     * @return a new instance of DoubleParameterValue
     */
    DoubleParameterValue createDoubleParameterValue();

    /**
     * Creates a new instance of <code>LongParameterValue</code>.
     * 
     * @return a new instance of LongParameterValue
     */
    LongParameterValue createLongParameterValue();

    /**
     * Creates a new instance of <code>StringParameterValue</code>.
     * 
     * @return a new instance of StringParameterValue
     */
    StringParameterValue createStringParameterValue();

    /**
     * Creates a new instance of <code>PredefinedParameter</code>.
     * 
     * @return a new instance of PredefinedParameter
     */
    PredefinedParameter createPredefinedParameter();

    /**
     * Creates a new instance of <code>UserDefinedParameter</code>.
     * 
     * @return a new instance of UserDefinedParameter
     */
    UserDefinedParameter createUserDefinedParameter();

}
